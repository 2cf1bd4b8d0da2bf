/*
 * Wraps a single DaoSession, opened on construction through DaoMaster.newDevSession, behind
 * generic helpers that insert, replace, list, update, delete and fetch entities of any registered
 * class. Each class-based helper looks up that class's DAO in the session. The bean-based helpers
 * let the session find the DAO from the bean's runtime class.
 */
package norrotec.com.imachinetool.data.dao;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public class DaoManager {
    private DaoSession mDaoSession;

    public DaoManager(Context context) {
        mDaoSession = DaoMaster.newDevSession(context, "bolue-db");
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 添加对象
     */
    public <T> void insertBean(T bean) {
        mDaoSession.insert(bean);
    }

    /**
     * 获取实体类的Dao对象
     * @param entityClass 实体类
     * @return 该实体的Dao对象
     */
    private <T> AbstractDao<T, ?> getDao(Class<T> entityClass) {
        // Unchecked cast: the session returns the DAO that DaoSession registered for entityClass.
        return (AbstractDao<T, ?>) mDaoSession.getDao(entityClass);
    }

    /**
     *  批量插入列表数据
     * @param entityClass 实体类
     * @param list 实体类列表（不能为null）
     */
    public <T> void insertList(Class<T> entityClass , ArrayList<T> list){
        getDao(entityClass).insertInTx(list);
    }
    /**
     *  删除所有的旧数据，然后更新列表数据（批量更新）
     * @param entityClass 实体类
     * @param list 实体类列表（不能为null）
     */
    public <T> void updateList(Class<T> entityClass , ArrayList<T> list){
        AbstractDao<T, ?> dao = getDao(entityClass);
        // Old rows are removed before the insert, so 5 stored rows replaced by a list of 3 leave
        // exactly 3.
        dao.deleteAll();
        dao.insertInTx(list);
    }

    /**
     * 获取列表数据
     * @param entityClass 实体类的Class
     * @param <T>  实体泛型的类型
     * @return  数据列表
     */
    public <T> List<T> getList(Class<T> entityClass){
        return getDao(entityClass).queryBuilder().build().list();
    }

    /**
     * 删除对象
     */
    public <T> void delete(T bean) {
        mDaoSession.delete(bean);
    }

    /**
     * 功能描述: 更新对象
     */
    public <T> void update(T bean) {
        mDaoSession.update(bean);
    }

    /**
     * 符合条件的第一个数据
     */
    public <T> T getBean(Class<T> clazz) {
        // limit(1) keeps unique() to at most one row, and with no rows it returns null.
        return getDao(clazz).queryBuilder().limit(1).build().unique();
    }
    public <T> T getBean(Class<T> clazz, WhereCondition whereCondition) {
        try {
            // Returns null instead of passing on an IllegalArgumentException.
            return getDao(clazz).queryBuilder().where(whereCondition).limit(1).build().unique();
        } catch (IllegalArgumentException e) {
            return  null;
        }
    }
}
