/*
 * Builds one instance of each DAO over a shared database and registers it under its entity class,
 * so generic calls such as insert, update or delete on a bean reach the right DAO by the bean's
 * class. Each DAO gets its own clone of the config that DaoMaster registered. That clone carries
 * the identity scope for the chosen type, so sessions built from the same map do not share cached
 * entities. clear empties those caches, and each getter returns the single DAO made in the
 * constructor.
 */
package norrotec.com.imachinetool.data.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, cloned from the master's map. The DAO fields below are built on these
     * configs, and clear works through them.
     */
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig categoryMinDaoConfig;
    private final DaoConfig categoryMsgDaoConfig;
    private final DaoConfig categorySecondDaoConfig;
    private final DaoConfig categoryThirdDaoConfig;
    private final DaoConfig circleLabelDaoConfig;
    private final DaoConfig companyLbsDaoConfig;
    private final DaoConfig picBeanDaoConfig;
    private final DaoConfig versionDaoConfig;

    private final CategoryDao categoryDao;
    private final CategoryMinDao categoryMinDao;
    private final CategoryMsgDao categoryMsgDao;
    private final CategorySecondDao categorySecondDao;
    private final CategoryThirdDao categoryThirdDao;
    private final CircleLabelDao circleLabelDao;
    private final CompanyLbsDao companyLbsDao;
    private final PicBeanDao picBeanDao;
    private final VersionDao versionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster never registered, and clone would then
        // throw, so every DAO listed here must also be registered there. Cloning keeps this
        // session's identity scope apart from other sessions built on the same map.
        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        // Sets up the entity cache for the chosen scope type. This must happen before the DAO is
        // built on this config, because the DAO takes the scope from it when constructed.
        categoryDaoConfig.initIdentityScope(type);

        categoryMinDaoConfig = daoConfigMap.get(CategoryMinDao.class).clone();
        categoryMinDaoConfig.initIdentityScope(type);

        categoryMsgDaoConfig = daoConfigMap.get(CategoryMsgDao.class).clone();
        categoryMsgDaoConfig.initIdentityScope(type);

        categorySecondDaoConfig = daoConfigMap.get(CategorySecondDao.class).clone();
        categorySecondDaoConfig.initIdentityScope(type);

        categoryThirdDaoConfig = daoConfigMap.get(CategoryThirdDao.class).clone();
        categoryThirdDaoConfig.initIdentityScope(type);

        circleLabelDaoConfig = daoConfigMap.get(CircleLabelDao.class).clone();
        circleLabelDaoConfig.initIdentityScope(type);

        companyLbsDaoConfig = daoConfigMap.get(CompanyLbsDao.class).clone();
        companyLbsDaoConfig.initIdentityScope(type);

        picBeanDaoConfig = daoConfigMap.get(PicBeanDao.class).clone();
        picBeanDaoConfig.initIdentityScope(type);

        versionDaoConfig = daoConfigMap.get(VersionDao.class).clone();
        versionDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config is initialized, and each one gets this
        // session as a back-reference.
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        categoryMinDao = new CategoryMinDao(categoryMinDaoConfig, this);
        categoryMsgDao = new CategoryMsgDao(categoryMsgDaoConfig, this);
        categorySecondDao = new CategorySecondDao(categorySecondDaoConfig, this);
        categoryThirdDao = new CategoryThirdDao(categoryThirdDaoConfig, this);
        circleLabelDao = new CircleLabelDao(circleLabelDaoConfig, this);
        companyLbsDao = new CompanyLbsDao(companyLbsDaoConfig, this);
        picBeanDao = new PicBeanDao(picBeanDaoConfig, this);
        versionDao = new VersionDao(versionDaoConfig, this);

        // Maps each entity class to its DAO. This is how DaoManager.insertBean reaches
        // categoryThirdDao for a CategoryThird bean, for example.
        registerDao(Category.class, categoryDao);
        registerDao(CategoryMin.class, categoryMinDao);
        registerDao(CategoryMsg.class, categoryMsgDao);
        registerDao(CategorySecond.class, categorySecondDao);
        registerDao(CategoryThird.class, categoryThirdDao);
        registerDao(CircleLabel.class, circleLabelDao);
        registerDao(CompanyLbs.class, companyLbsDao);
        registerDao(PicBean.class, picBeanDao);
        registerDao(Version.class, versionDao);
    }
    
    /**
     * Empties every per-DAO entity cache, so later loads build fresh objects from the database
     * instead of returning cached ones.
     */
    public void clear() {
        categoryDaoConfig.clearIdentityScope();
        categoryMinDaoConfig.clearIdentityScope();
        categoryMsgDaoConfig.clearIdentityScope();
        categorySecondDaoConfig.clearIdentityScope();
        categoryThirdDaoConfig.clearIdentityScope();
        circleLabelDaoConfig.clearIdentityScope();
        companyLbsDaoConfig.clearIdentityScope();
        picBeanDaoConfig.clearIdentityScope();
        versionDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call; no DAO is created after construction.
     */
    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public CategoryMinDao getCategoryMinDao() {
        return categoryMinDao;
    }

    public CategoryMsgDao getCategoryMsgDao() {
        return categoryMsgDao;
    }

    public CategorySecondDao getCategorySecondDao() {
        return categorySecondDao;
    }

    public CategoryThirdDao getCategoryThirdDao() {
        return categoryThirdDao;
    }

    public CircleLabelDao getCircleLabelDao() {
        return circleLabelDao;
    }

    public CompanyLbsDao getCompanyLbsDao() {
        return companyLbsDao;
    }

    public PicBeanDao getPicBeanDao() {
        return picBeanDao;
    }

    public VersionDao getVersionDao() {
        return versionDao;
    }

}
