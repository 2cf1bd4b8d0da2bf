/*
 * Loads data for the main screen from NetReq and the local DaoManager store. loadAd picks the
 * first ad of type 1 and shows it only if its image was saved locally earlier; otherwise it
 * downloads the image and records it so a later load can show it. checkVersion compares the
 * server's version list with the stored Version rows, fetches each outdated data set and stores
 * it, then saves the new version list only if at least one set arrived. loadMessages and
 * loadTrades forward their lists to the view. A view must be attached before any load, since each
 * one calls getMvpView().bindToLifecycle.
 */
package norrotec.com.imachinetool.ui.main;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.AdBean;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.dao.PicBean;
import norrotec.com.imachinetool.data.dao.PicBeanDao;
import norrotec.com.imachinetool.data.dao.Version;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.ImageUtil;

import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class MainActivityPresenter extends BasePresenter<MainActivityMvpView> {
    NetReq netReq;
    Usr user;
    DaoManager daoManager;
    /**
     * Full server version list captured during the request, then written to the store in onFinish.
     */
    ArrayList<Version> versions;
    /**
     * Reset when each check starts, and set by any data list that arrives.
     */
    boolean versionsLoaded;

    @Inject
    public MainActivityPresenter(NetReq netReq, Usr user, DaoManager daoManager) {
        this.netReq = netReq;
        this.user = user;
        this.daoManager = daoManager;
    }

    /**
     * Only delegates to the base presenter.
     */
    @Override
    public void attachView(MainActivityMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadAd() {
        Observable<PicBean> observable = netReq.fetchAds()
                .filter(new Func1<ArrayList<AdBean>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<AdBean> adBeen) {
                        // A null or empty response is dropped, so nothing is emitted and onSuccess
                        // is never called.
                        return adBeen != null && adBeen.size() > 0;
                    }
                })
                .map(new Func1<ArrayList<AdBean>, AdBean>() {
                    @Override
                    public AdBean call(ArrayList<AdBean> adBeen) {
                        // Only the first ad of type 1 is used, and the others are ignored. With no
                        // type-1 ad, null is returned and the next filter removes it.
                        for (AdBean bean : adBeen) {
                            if (bean.getType() == 1) return bean;
                        }
                        return null;
                    }
                })
                .filter(new Func1<AdBean, Boolean>() {
                    @Override
                    public Boolean call(AdBean adBean) {
                        return adBean != null;
                    }
                })
                .map(new Func1<AdBean, PicBean>() {
                    @Override
                    public PicBean call(final AdBean adBean) {
                        final String imgUrl = adBean.getImg();
                        // Looks for a PicBean saved earlier under the same image URL.
                        WhereCondition condition = PicBeanDao.Properties.Url.eq(imgUrl);
                        PicBean localPic = daoManager.getBean(PicBean.class, condition);
                        if (localPic == null) {
                            // Not cached yet: download it for next time
                            ImageUtil.prefetchImage(imgUrl, new BaseBitmapDataSubscriber() {
                                @Override
                                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                                    Timber.i("图片下载成功!");
                                    File file = ImageUtil.saveBitmap(Environment
                                                    .getExternalStoragePublicDirectory
                                                            (Environment.DIRECTORY_PICTURES),
                                            bitmap,
                                            "splash_ad.jpg");
                                    // A record is inserted only when saveBitmap returned a file,
                                    // so a failed save leaves nothing stored for this URL.
                                    if (file != null) {
                                        PicBean picBean = new PicBean();
                                        picBean.setPath(file.getAbsolutePath());
                                        picBean.setUrl(imgUrl);
                                        daoManager.insertBean(picBean);
                                    }
                                }

                                @Override
                                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                    Timber.e("下载图片失败！");
                                }
                            }, Executors.newSingleThreadExecutor());
                        }
                        // When nothing was cached this is null, and the filter below drops it.
                        return localPic;
                    }
                })
                .filter(new Func1<PicBean, Boolean>() {
                    @Override
                    public Boolean call(PicBean picBean) {
                        return picBean != null;
                    }
                });
        // Bound to the view's lifecycle, so results are delivered to the view only while that
        // binding allows.
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<PicBean>() {
            @Override
            public void onSuccess(PicBean bean) {
                getMvpView().showAd(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable);
            }
        });
    }

    public void checkVersion(final boolean auto) {
        versionsLoaded = false;
        // Stored versions are read once, on the calling thread, before the request starts. The
        // filter below compares against this snapshot.
        final List<Version> localVersions = daoManager.getList(Version.class);
        Observable<ArrayList> observable = getMvpView().bindToLifecycle(netReq.listVersions()
                .flatMap(new Func1<ArrayList<Version>, Observable<Version>>() {
                    @Override
                    public Observable<Version> call(ArrayList<Version> versions) {
                        // Keeps every server entry, including ones already up to date, because the
                        // whole list is saved later.
                        MainActivityPresenter.this.versions = versions;
                        return Observable.from(versions);
                    }
                }))
                .filter(new Func1<Version, Boolean>() {
                    @Override
                    public Boolean call(Version version) {
                        // Only versions newer than the stored ones need to be fetched
                        String name = version.getName();
                        int serverVersion = version.getVersion();
                        // Example: stored "category" at 3 and server at 4 gives 3 >= 4 as false,
                        // so the item is kept and fetched. A server value of 3 drops it. A name
                        // with no stored row is always kept.
                        for (int i = 0; i < localVersions.size(); i++) {
                            String localName = localVersions.get(i).getName();
                            Integer localVersion = localVersions.get(i).getVersion();
                            if (localName.equals(name)) {
                                if (localVersion >= serverVersion) return false;
                            }
                        }
                        return true;
                    }
                })
                .flatMap(new Func1<Version, Observable<? extends ArrayList>>() {
                    @Override
                    public Observable<? extends ArrayList> call(Version version) {
                        Observable<? extends ArrayList> ret = null;
                        Timber.d("Version: " + version.toString());
                        // Each outdated version name picks the listing request for its own data
                        // set.
                        switch (version.getName()) {
                            case "category_min":
                                ret = netReq.listMinCategories();
                                break;
                            case "category_second":
                                ret = netReq.listSecondCategories();
                                break;
                            case "category_third":
                                ret = netReq.listThirdCategories();
                                break;
                            case "category":
                                ret = netReq.listCategories();
                                break;
                            case "category_msg":
                                ret = netReq.listCategoryMessages();
                                break;
                            case "CircleTag":
                                ret = netReq.listCircleTags();
                            default:
                                break;
                        }
                        return ret;
                    }
                });
        NetDate.request(observable, new NetDate.CallBackFull<ArrayList>(getMvpView().hashCode(), auto, auto) {
            @Override
            public void onSuccess(ArrayList arrayList) {
                versionsLoaded = true;
                // Each list is stored under the class of its first element, so an empty list is
                // skipped because its element type cannot be read.
                if (arrayList.size() > 0) {
                    Object first = arrayList.get(0);
                    Timber.d("Dao: " + first.toString());
                    daoManager.updateList(first.getClass(), arrayList);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request turns the loading state off.
                getMvpView().setLoading(false);
            }

            @Override
            public void onFinish() {
                // The new version list is saved only after some data list arrived. If nothing was
                // outdated, onSuccess never ran, so the stored versions stay unchanged and loading
                // is set to false.
                if (versionsLoaded) {
                    daoManager.updateList(Version.class, versions);
                }
                // The null check covers a view detached before the request finishes.
                if (getMvpView() != null) getMvpView().setLoading(versionsLoaded);
            }
        });
    }

    /**
     * Errors are swallowed, so a failed request leaves the view unchanged.
     */
    public void loadMessages() {
        NetDate.request(getMvpView().bindToLifecycle(netReq.listHotMessages()), new NetDate.Callback<ArrayList<Msg>>() {
            @Override
            public void onSuccess(ArrayList<Msg> msgs) {
                getMvpView().showMessages(msgs);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Same pattern as loadMessages, for hot machines. The view only hears about a success.
     */
    public void loadTrades() {
        NetDate.request(getMvpView().bindToLifecycle(netReq.listHotMachines()), new NetDate.Callback<ArrayList<Trade>>() {
            @Override
            public void onSuccess(ArrayList<Trade> trades) {
                getMvpView().showTrades(trades);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

}
