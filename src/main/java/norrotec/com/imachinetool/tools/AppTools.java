/*
 * Caches the area hierarchy and four levels of machine categories read from local storage, and
 * builds names, nested bean lists and two-column pickers from them. The constructor subscribes to
 * a one-shot Observable whose onNext loads the areas through DBManager and the category lists
 * through DaoManager; reloadData can reload the categories later. The area lists are
 * index-aligned: cities.get(i) holds the cities of provinces.get(i), and districts.get(i).get(j)
 * the districts of cities.get(i).get(j), and every area lookup walks them by shared position.
 * Categories link child to parent by comparing a child's parentId with the parent's index, from
 * Category through CategorySecond and CategoryThird down to CategoryMin.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.CategoryBean;
import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.dao.Category;
import norrotec.com.imachinetool.data.dao.CategoryMin;
import norrotec.com.imachinetool.data.dao.CategorySecond;
import norrotec.com.imachinetool.data.dao.CategoryThird;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.ui.sell.list.DropMenuAdapter;
import norrotec.com.libmap.citypickr.db.DBManager;
import norrotec.com.libmap.citypickr.model.Area;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 用来存储程序用到的各种资源
 */
public class AppTools {
  /**
   * The four category lists are null until a load has run, and each load replaces a list as a
   * whole instead of editing it, so a list obtained from a getter earlier stays the older one.
   */
  private List<CategoryMin> minCategories;
  private List<CategoryThird> thirdCategories;
  private List<Category> categories;
  private List<CategorySecond> secondCategories;
  private DaoManager daoManager;
  /**
   * Created once and never reassigned; DBManager.loadAreas is handed these very objects, so the
   * getters always return the lists it was given.
   */
  private ArrayList<Area> provinces = new ArrayList<>();
  private ArrayList<ArrayList<Area>> cities = new ArrayList<>();
  private ArrayList<ArrayList<ArrayList<Area>>> districts = new ArrayList<>();

  @Inject
  public AppTools(final CustomApplication app, final DaoManager daoManager) {
    this.daoManager = daoManager;

    // The source emits a single null and completes; because of observeOn(mainThread), onNext is
    // delivered later on the main thread, so right after construction the category fields are
    // still null and the area lists still empty.
    Observable.create(new Observable.OnSubscribe<Void>(){

      @Override
      public void call(Subscriber<? super Void> subscriber) {
        subscriber.onNext(null);
        subscriber.onCompleted();
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<Void>() {

          @Override
          public void onNext(Void aVoid) {
            Timber.d("------------AppTools---------onVerifySuccess---");
            DBManager.loadAreas(app, provinces, cities, districts);

            minCategories = daoManager.getList(CategoryMin.class);
            thirdCategories = daoManager.getList(CategoryThird.class);
            categories = daoManager.getList(Category.class);
            secondCategories = daoManager.getList(CategorySecond.class);
          }

          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            Timber.e(e, "AppTools");
          }
        });
  }

  /**
   * Reloads the four category lists inside the source on an io thread; with no observeOn, the
   * follow-up Action1 also runs on that thread. If the min list is still null or empty afterwards,
   * EventUtil.postEvent112 is called; errors are only logged.
   */
  public void reloadData(boolean forceRefresh) {
    Timber.d("------------reloadData------------");
    // Returns early unless forced or nothing is cached: forceRefresh false with 5 min categories
    // loaded returns at once, while forceRefresh false with a null or empty list still reloads.
    if (!forceRefresh && !(minCategories == null || minCategories.size() <= 0)) return;

    Observable.create(new Observable.OnSubscribe<Void>() {
      @Override
      public void call(Subscriber<? super Void> subscriber) {
        minCategories = daoManager.getList(CategoryMin.class);
        thirdCategories = daoManager.getList(CategoryThird.class);
        categories = daoManager.getList(Category.class);
        secondCategories = daoManager.getList(CategorySecond.class);

        subscriber.onNext(null);
        subscriber.onCompleted();
      }
    }).subscribeOn(Schedulers.io()).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        if (minCategories == null || minCategories.size() == 0) {
          EventUtil.postEvent112();
        }
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        Timber.e(throwable);
      }
    });
  }

  public ArrayList<Area> getProvinces() {
    return provinces;
  }

  public ArrayList<ArrayList<Area>> getCities() {
    return cities;
  }

  public ArrayList<ArrayList<ArrayList<Area>>> getDistricts() {
    return districts;
  }

  public List<CategoryMin> getMinCategories() {
    return minCategories;
  }

  public List<CategoryThird> getThirdCategories() {
    return thirdCategories;
  }

  public List<CategorySecond> getSecondCategories() {
    return secondCategories;
  }

  /**
   * Finds the province by id, then searches only the city list at that same index; the first
   * matching city is returned with every "市" removed, so a name "X市" becomes "X". Returns null
   * when either id has no match.
   */
  public String getCityName(int selectedProvinceId, int selectedCityId) {
    for (int i = 0; i < provinces.size(); i++) {
      if (provinces.get(i).getId() == selectedProvinceId) {
        for (int j = 0; j < cities.get(i).size(); j++) {
          if (cities.get(i).get(j).getId() == selectedCityId) {
            String name = cities.get(i).get(j).getName();
            return name.replace("市", "");
          }
        }
      }
    }
    return null;
  }

  /**
   * @param provinceId 省id
   * @param cityId 市id
   * @param districtId 县级id
   * @return 省-市-县的文本表示
   */
  public String getFullAreaName(int provinceId, int cityId, int districtId) {
    // Builds "province - city - district" by the same index-aligned search. With districtId 0 the
    // district part is skipped, giving "P - C"; a province found without a matching city gives "P
    // - ", an unmatched district gives "P - C - ", and no matching province gives an empty string.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < provinces.size(); i++) {
      if (provinces.get(i).getId() == provinceId) {
        sb.append(provinces.get(i).getName());
        sb.append(" - ");

        for (int j = 0; j < cities.get(i).size(); j++) {
          if (cities.get(i).get(j).getId() == cityId) {
            sb.append(cities.get(i).get(j).getName());

            if (districtId != 0) {
              sb.append(" - ");

              for (int k = 0; k < districts.get(i).get(j).size(); k++) {
                if (districts.get(i).get(j).get(k).getId() == districtId) {
                  sb.append(districts.get(i).get(j).get(k).getName());
                }
              }
            }
          }
        }
      }
    }

    return sb.toString();
  }

  /**
   * Adds to three caller-owned lists in step: for each top category at position i, categoryBeans
   * gets its bean, secondBeans.get(i) its second-level children, and thirds.get(i).get(j) the
   * third-level children of the j-th child added for it. Entries go after whatever the lists
   * already hold; nothing is added when categories is null.
   */
  public void fillCategoryBeans(ArrayList<CategoryBean> categoryBeans,
      ArrayList<ArrayList<CategoryBean>> secondBeans,
      ArrayList<ArrayList<ArrayList<CategoryBean>>> thirds) {
    if (categories == null) return;

    for (int i = 0; i < categories.size(); i++) {
      categoryBeans.add(
          new CategoryBean(categories.get(i)));

      ArrayList<CategoryBean> seconds = new ArrayList<>();
      secondBeans.add(seconds);

      ArrayList<ArrayList<CategoryBean>> third = new ArrayList<>();
      thirds.add(third);

      for (int j = 0; j < secondCategories.size(); j++) {
        int id = categories.get(i).getIndex().intValue();
        if (id != secondCategories.get(j).getParentId().intValue()) continue;

        seconds.add(new CategoryBean(secondCategories.get(j)));

        ArrayList<CategoryBean> minCategories = new ArrayList<>();
        third.add(minCategories);

        for (int k = 0; k < thirdCategories.size(); k++) {
          int subId = secondCategories.get(j).getIndex().intValue();
          if (subId != thirdCategories.get(k).getParentId().intValue()) continue;

          minCategories.add(new CategoryBean(thirdCategories.get(k)));
        }
      }
    }
  }

  /**
   * Returns exactly one list per input entry, in input order, so position p of the input maps to
   * position p of the result; a null entry or unloaded third-level data still yields an empty list
   * to keep that alignment. Each list holds the loaded CategoryThird items whose parentId
   * MathUtil.isEqual matches to the entry's index.
   */
  public ArrayList<ArrayList<CategoryThird>> groupThirdByParent(List<CategorySecond> secondCategories) {
    ArrayList<ArrayList<CategoryThird>> thirdLists = new ArrayList<>();
    for (int i = 0; i < secondCategories.size(); i++) {
      ArrayList<CategoryThird> thirdCategories = new ArrayList<>();
      thirdLists.add(thirdCategories);

      CategorySecond parent = secondCategories.get(i);
      if (parent == null || this.thirdCategories == null) continue;

      for (int j = 0; j < this.thirdCategories.size(); j++) {
        CategoryThird category = this.thirdCategories.get(j);
        if (category == null) continue;

        if (MathUtil.isEqual(parent.getIndex(), category.getParentId())) {
          thirdCategories.add(category);
        }
      }
    }

    return thirdLists;
  }

  /**
   * Adds one list per loaded third-level category, in thirdCategories order, each holding beans
   * for the min categories whose parentId matches that third's index; a null third still gets an
   * empty list so positions stay aligned.
   */
  public void fillMinCategoryBeans(ArrayList<ArrayList<CategoryBean>> minCategoryBeans) {
    if (thirdCategories == null) return;

    for (int i = 0; i < thirdCategories.size(); i++) {
      ArrayList<CategoryBean> beans = new ArrayList<>();
      minCategoryBeans.add(beans);

      CategoryThird third = this.thirdCategories.get(i);
      if (third == null) continue;

      for (int j = 0; j < minCategories.size(); j++) {
        CategoryMin min = minCategories.get(j);
        if (min == null) continue;

        if (MathUtil.isEqual(third.getIndex(), min.getParentId())) {
          beans.add(new CategoryBean(min));
        }
      }
    }
  }

  /**
   * Uses the first min category whose index equals the machine's min category id, and falls back
   * to the R.string.rest text when none matches or the list is not loaded.
   */
  public void fillMinCategoryName(Machine machine) {
    CategoryMin min = null;
    if (minCategories != null) {
      for (int i = 0; i < minCategories.size(); i++) {
        if (minCategories.get(i).getIndex().intValue() == machine.getMinCategoryId()) {
          min = minCategories.get(i);
          break;
        }
      }
    }

    if (min == null) {
      machine.setMinCategoryName(StringUtil.getString(R.string.rest));
    } else {
      machine.setMinCategoryName(min.getName());
    }
  }

  /**
   * Same first-match search as fillMinCategoryName, but returns the name and falls back to the
   * literal "其他" instead of a string resource.
   */
  public String getMinCategoryName(int machineMinId) {
    int i = 0;
    CategoryMin category = null;
    while (i < minCategories.size()) {
      if (minCategories.get(i).getIndex().intValue() == machineMinId) {
        category = minCategories.get(i);
        break;
      }
      i++;
    }
    return category == null ? "其他" : category.getName();
  }

  /**
   * The left column is the provinces behind an "unlimited" Area at position 0, and cityArrayList
   * gets an empty list at position 0 to match, so left position p maps to cityArrayList.get(p),
   * which for p of 1 or more holds the cities of provinces.get(p - 1). Both are new outer lists,
   * so the cached lists are not modified.
   */
  public DoubleListView<Area, Area> createAreaPicker(final Context context,
      final DoubleListView.OnRightItemClickListener<Area, Area> listener) {

    final ArrayList<Area> provList = new ArrayList<>();
    Area area = new Area();
    area.setName(context.getString(R.string.unlimited));
    provList.add(area);
    provList.addAll(provinces);

    final ArrayList<ArrayList<Area>> cityArrayList = new ArrayList<>();
    cityArrayList.add(new ArrayList<Area>());
    cityArrayList.addAll(cities);

    final DoubleListView<Area, Area> picker = new DoubleListView<>(context);
    picker.a(new SimpleTextAdapter<Area>(null, context) {
          @Override
          public String a(Area area) {
            return area.getName();
          }

          @Override
          protected void a(FilterCheckedTextView v) {
            v.setPadding(UIUtil.a(context, 44), UIUtil.a(context, 15), 0, UIUtil
                .a(context, 15));
          }
        })
        .b(new SimpleTextAdapter<Area>(null, context) {
          @Override
          public String a(Area area) {
            return area.getName();
          }

          @Override
          protected void a(FilterCheckedTextView v) {
            v.setPadding(UIUtil.a(context, 30), UIUtil.a(context, 15), 0, UIUtil
                .a(context, 15));
            v.setBackgroundResource(android.R.color.white);
          }
        })
        .a(new DoubleListView.OnLeftItemClickListener<Area, Area>() {
          @Override
          public List<Area> a(Area area, int position) {
            // Position 0 is the "unlimited" row: the listener gets that placeholder with a null
            // city, and execution then falls through to return the empty list at position 0.
            if (position == 0) {
              listener.a(area, null);
              picker.a();
            }

            ArrayList<Area> cities = cityArrayList.get(position);
            // For a province with more than one city whose first city id is not 0, a new list is
            // built with an "unlimited" Area in front, leaving the list in cityArrayList as is; a
            // province with one city shows just that city.
            if (cities.size() > 1 && cities.get(0).getId() != 0) {
              cities = new ArrayList<>();
              Area area1 = new Area();
              area1.setName(context.getString(R.string.unlimited));
              cities.add(area1);
              cities.addAll(cityArrayList.get(position));
            }

            return cities;
          }
        })
        .a(listener);

    picker.setLeftList(provList, -1);
    picker.setRightList(cityArrayList.get(0), -1);
    picker.getLeftListView().setBackgroundColor(context.getResources().getColor(com.baiiu.filter.R.color
        .b_c_fafafa));
    return picker;
  }

  /**
   * The left column is the second-level categories behind an "unlimited" CategorySecond;
   * groupThirdByParent on that same list returns one third-level list per row, so a clicked left
   * position indexes straight into thirdCategories.
   */
  public DoubleListView<CategorySecond, CategoryThird> createCategoryPicker(final Context context,
      final DropMenuAdapter.MachineCategorySelector selector) {

    ArrayList<CategorySecond> categories = new ArrayList<>();
    CategorySecond second = new CategorySecond();
    second.setName(context.getString(R.string.unlimited));
    categories.add(second);
    if (secondCategories != null) {
      categories.addAll(this.secondCategories);
    }

    final ArrayList<ArrayList<CategoryThird>> thirdCategories = groupThirdByParent(categories);

    final DoubleListView<CategorySecond, CategoryThird> dropdownView = new DoubleListView<CategorySecond, CategoryThird>
        (context)
        .a(new SimpleTextAdapter<CategorySecond>(null, context) {
          @Override
          public String a(CategorySecond category) {
            return category.getName();
          }

          @Override
          protected void a(FilterCheckedTextView v) {
            v.setPadding(UIUtil.a(context, 44), UIUtil.a(context, 15), 0, UIUtil
                .a(context, 15));
          }
        })
        .b(new SimpleTextAdapter<CategoryThird>(null, context) {
          @Override
          public String a(CategoryThird category) {
            return category.getName();
          }

          @Override
          protected void a(FilterCheckedTextView v) {
            v.setPadding(UIUtil.a(context, 30), UIUtil.a(context, 15), 0, UIUtil
                .a(context, 15));
            v.setBackgroundResource(android.R.color.white);
          }
        })
        .a(new DoubleListView.OnLeftItemClickListener<CategorySecond, CategoryThird>() {
          @Override
          public List<CategoryThird> a(CategorySecond categoryPojoParent, int position) {
            // A null selector is allowed; when present it receives the third-level list for the
            // clicked row before that list is returned for display.
            if (selector != null) {
              selector.onThirdCategoriesChanged(thirdCategories.get(position));
            }
            return thirdCategories.get(position);
          }
        })
        .a(new DoubleListView.OnRightItemClickListener<CategorySecond, CategoryThird>() {
          @Override
          public void a(CategorySecond categoryPojoParent,
                                         CategoryThird categoryPojo) {
            if (selector != null) {
              selector.onCategorySelected(categoryPojoParent, categoryPojo);
            }
          }
        });

    dropdownView.setLeftList(categories, 0);
    dropdownView.setRightList(thirdCategories.get(0), -1);
    dropdownView.getLeftListView().setBackgroundColor(context.getResources().getColor
        (com.baiiu.filter.R.color.b_c_fafafa));

    return dropdownView;
  }
}
