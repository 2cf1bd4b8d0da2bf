/*
 * Builds an editable contract form inside a container from a JSON template and collects what the
 * user enters. render parses the template and sorts its entries, fills order placeholders into
 * each entry's map field, and picks a view builder for each entry type (text, flow, date, radio).
 * Nested flow and radio entries go back through createBox. Each input reports its text or
 * selection changes to putValue, which writes into the shared inputValues map and drops values
 * equal to those already saved on the order. getContent and compressedValues serialize that map,
 * so they only reflect input after render has built the views.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.lankton.flowlayout.FlowLayout;

import com.app.lib.util.RelayoutUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsalin.imachine.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import norrotec.com.imachinetool.data.bean.ContractBean;
import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.TemplateMap;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.view.CustomRadioGroup;

import rx.functions.Action1;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * FlowLayout　排版合同参数
 * 按顺序输出name/value
 */
public class ContractEditUtil {

    /**
     * model, quantity, minCategory, second and tradeId keep the last render arguments so createBox
     * can put them in place of the matching map placeholders.
     */
    private String model;
    private int quantity;
    private String minCategory;
    private String second;
    private int tradeId;

    /**
     * Holds the sorted template list from the last render, in the order the views were added.
     */
    protected List<ContractBean.TemplateBean> templates;

    private BaseActivity activity;
    /**
     * True when there is no order or when the current user's id equals the order's party A user
     * id; isOpEnabled reads it to decide which fields this side may edit.
     */
    private boolean partA;
    /**
     * Maps template key to its current value as typed or selected. A key disappears again when its
     * value matches the saved one (see putValue).
     */
    private HashMap<String, String> inputValues = new HashMap<>();
    /**
     * Holds the saved value and change flag for each template key, parsed from the order's params
     * JSON. It stays null for a new contract without an order, and every "savedParams != null"
     * branch below switches between editing a saved order and filling defaults.
     */
    private HashMap<String, TemplateMap> savedParams;

    /**
     * The order may be null. That case makes this side party A and leaves savedParams null, so
     * fields start from template defaults.
     */
    public ContractEditUtil(BaseActivity activity, OrderBean order) {
        this.activity = activity;
        /* 甲方 或 无Order */
        partA = order == null || activity.application.getUsr().getId() == order.getPartAUserId();

        if (order != null) {
            savedParams = new Gson().fromJson(order.getParams(), new TypeToken<HashMap<String, TemplateMap>>() {
            }.getType());
        }
    }

    /**
     * 输出合同文本
     * @param container 容器
     * @param json 合同模板
     * @param type tradeId
     * @param modelId 机型
     * @param minCategoryId minCategory
     * @param secondId second
     * @param count 数量
     */
    public void render(ViewGroup container, String json, int type, String modelId, String minCategoryId, String secondId, int count) {
        minCategory = minCategoryId;
        model = modelId;
        second = secondId;
        tradeId = type;
        quantity = count;
        // loadTemplate replaces templates on every call, so render is meant to be called once per
        // container.
        templates = loadTemplate(json);
        for (ContractBean.TemplateBean template : templates) {
            BoxListener boxListener = createBox(template);
            // Entries whose type createBox does not recognise get a null builder and add no view.
            if (boxListener != null) container.addView(boxListener.createView(activity, template));
        }
    }

    /**
     * Replaces the placeholder names minCategory, model, second, tradeId and quantity in the
     * entry's map with the current render values, changing the template object in place. For
     * example, map "quantity" with count 3 becomes "3". Any other map value is kept as a literal
     * default. The entry's type then selects a new builder instance, or null for an unknown type.
     */
    private BoxListener createBox(ContractBean.TemplateBean template) {
        BoxListener boxListener = null;
        if (template.getMap()!=null && template.getMap().equals("minCategory"))
            template.setMap(minCategory);
        else if (template.getMap()!=null && template.getMap().equals("model"))
            template.setMap(model);
        else if (template.getMap()!=null && template.getMap().equals("second"))
            template.setMap(second);
        else if (template.getMap()!=null && template.getMap().equals("tradeId"))
            template.setMap(String.valueOf(tradeId));
        else if (template.getMap()!=null && template.getMap().equals("quantity"))
            template.setMap(String.valueOf(quantity));
        if ("text".equals(template.getType())) {
            boxListener = new TextBox();
        } else if ("flow".equals(template.getType())) {
            boxListener = new FlowBox();
        } else if ("date".equals(template.getType())) {
            boxListener = new DateBox();
        } else if ("radio".equals(template.getType())) {
            boxListener = new RadioBox();
        }
        return boxListener;
    }


    /**
     * Parses the template JSON and sorts the top-level entries, and one level of each entry's
     * items, ascending by id in place. For example, ids 3, 1, 2 become 1, 2, 3. Deeper nested
     * items keep their JSON order.
     */
    public List<ContractBean.TemplateBean> loadTemplate(String json) {
        ContractBean contract = new Gson().fromJson(json, ContractBean.class);
        List<ContractBean.TemplateBean> templates = contract.getTemplate();

        Collections.sort(templates, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareById((ContractBean.TemplateBean) o1, (ContractBean.TemplateBean) o2);
            }

            public int compareById(ContractBean.TemplateBean o1, ContractBean.TemplateBean o2) {
                return o1.getId()-o2.getId();
            }
        });
        for (int i=0; i<templates.size(); i++) {
            if (templates.get(i).getItems()!=null) Collections.sort(templates.get(i).getItems(), new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareById((ContractBean.TemplateBean) o1, (ContractBean.TemplateBean) o2);
                }

                public int compareById(ContractBean.TemplateBean o1, ContractBean.TemplateBean o2) {
                    return o1.getId()-o2.getId();
                }
            });
        }
        return templates;
    }

    /* 按key,value 以json返回 */
    public String getContent() {
        // Serializes every key currently in inputValues as a flat JSON object, for example
        // {"price":"100","date":"2020-1-1"}.
        return new Gson().toJson(inputValues);
    }

    /* 压缩，已保存参数与输入值合并 */
    /**
     * @return Base64(gzip(json))
     */
    public String compressedValues() {
        // With saved params, the output has exactly the saved keys, and each takes the input value
        // when one is present or else the saved value. Keys found only in inputValues are dropped.
        // For example, saved {a:"1", b:"2"} with input {b:"5"} gives {"a":"1","b":"5"}. Without
        // saved params, all of inputValues is used.
        String src;
        if (savedParams != null) {
            HashMap<String, String> params = new HashMap<>();
            for (String key : savedParams.keySet()) {
                if (inputValues.containsKey(key)) {
                    params.put(key, inputValues.get(key));
                } else {
                    params.put(key, savedParams.get(key).getValue());
                }
            }
            src = new Gson().toJson(params);
        } else {
            src = getContent();
        }

        // The JSON is gzip-compressed as UTF-8 and then Base64-encoded with NO_WRAP, so the result
        // has no line breaks. If an IOException occurs, the uncompressed JSON string is returned
        // instead.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream gos = new GZIPOutputStream(baos);
            gos.write(src.getBytes("UTF-8"));
            // finish writes the remaining compressed data and the gzip trailer; reading baos
            // before this would give an incomplete stream.
            gos.finish();
            byte[] bytes = baos.toByteArray();
            baos.close();

            src = Base64.encodeToString(bytes, Base64.NO_WRAP);
            return src;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return src;
    }

    /**
     * Builds a static text label with text size 28 in raw pixel units (unit 0 is
     * TypedValue.COMPLEX_UNIT_PX) and height 60, then hands it to RelayoutUtil.relayout.
     */
    private TextView createLabel(String text) {
        TextView textView = new TextView(activity);
        textView.setTextSize(0, 28);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(WRAP_CONTENT, 60);
        textView.setLayoutParams(params);
        textView.setText(text);
        RelayoutUtil.relayout(textView);
        return textView;
    }

    /**
     * Builds a fixed-size single-line field whose text changes go to putValue under key. The
     * subscription is made before any setText, so a prefilled value also passes through putValue.
     * With saved params that means an unchanged saved value is removed from inputValues rather
     * than stored.
     */
    private EditText createEditText(final String key, String map, boolean enable) {
        final AppCompatEditText editText = new AppCompatEditText(activity);
        editText.setTextSize(0, 28);
        editText.setSingleLine();
        editText.setPadding(10, 0, 0, 10);
        editText.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(180, 65);
        editText.setLayoutParams(params);
        RelayoutUtil.relayout(editText);

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // listener does not outlive the screen.
        RxTextView.textChangeEvents(editText).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent text) {
                        putValue(key, text.text().toString());
                    }
        });
        editText.setEnabled(enable);
        // For a saved order the field shows the saved value and is tinted with the primary color
        // when the saved entry's change flag is set. Otherwise the key is seeded with the map
        // default, or "" if there is none, so getContent includes it even if the user never types.
        if (savedParams != null) {
            editText.setText(savedParams.get(key).getValue());
            if (savedParams.get(key).isIsChange()) editText.setTextColor(activity.getResources().getColor(R.color.primary));
        } else {
            if (map == null) {
                inputValues.put(key, "");
            } else {
                inputValues.put(key, map);
                editText.setText(map);
            }
        }

        return editText;
    }


    /**
     * op 1 lets only party A edit and op 2 lets only the other party edit; op 0 lets both. Any
     * other op value disables the field. For example, with partA false and op 1 the result is
     * false.
     */
    private boolean isOpEnabled(int op) {
        return (op == 1 && partA) || (op == 2 && !partA) || (op == 0);/* 0 甲乙都可编辑 */
    }

    /**
     * When saved params exist and the value equals the saved one, the key is removed, and
     * compressedValues then falls back to the saved value. Otherwise the value is stored. For
     * example, saved "10" and typed "10" removes the key, while typed "12" stores "12".
     */
    private void putValue(String key, String value) {
        if (savedParams!=null && savedParams.get(key).getValue().equals(value)) {
            inputValues.remove(key);
        } else {
            inputValues.put(key, value);
        }
    }


    /**
     * Builds one of two views. An entry without a key becomes a static label showing its hint.
     * Otherwise it becomes an input wrapped in a TextInputLayout that shows the hint as a floating
     * label and carries the key as its tag.
     */
    class TextBox implements BoxListener {

        @Override
        public View createView(Context context, final ContractBean.TemplateBean tb) {
            /* 静态文本 */
            if (tb.getKey() == null) { return createLabel(tb.getHint()); }

            /* 输入框 */
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);

            TextInputLayout textInputLayout = new TextInputLayout(context);
            textInputLayout.setLayoutParams(params);

            final EditText editText = new EditText(context);
            // The text size goes through toScaledWidth because this field is never passed to
            // RelayoutUtil.relayout.
            editText.setTextSize(0, RelayoutUtil.toScaledWidth(28f));
            editText.setLayoutParams(params);
            editText.setLines(tb.getLine());
            textInputLayout.addView(editText);
            textInputLayout.setHint(tb.getHint());
            textInputLayout.setTag(tb.getKey());
            // A size of 0 or less leaves the input without a length limit.
            if (tb.getSize() > 0) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(tb.getSize())});

            RxTextView.textChangeEvents(editText).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Action1<TextViewTextChangeEvent>() {
                        @Override
                        public void call(TextViewTextChangeEvent text) {
                            putValue(tb.getKey(), text.text().toString());
                        }
                    });

            // The field is editable only when the template's enable flag and the party check in
            // isOpEnabled both hold.
            editText.setEnabled(tb.isEnable() && isOpEnabled(tb.getOp()));
            if (savedParams != null) {
                editText.setText(savedParams.get(tb.getKey()).getValue());
                if (savedParams.get(tb.getKey()).isIsChange()) editText.setTextColor(activity.getResources().getColor(R.color.primary));
            } else {
                if (tb.getMap() == null) {
                    inputValues.put(tb.getKey(), "");
                } else {
                    inputValues.put(tb.getKey(), tb.getMap());
                    editText.setText(tb.getMap());
                }
            }
            return textInputLayout;
        }
    }

    /**
     * Builds an optional hint label followed by a createEditText field in a horizontal row with a
     * 40 top margin. The field is enabled under the same rule as TextBox.
     */
    class DateBox implements BoxListener {

        private TimePickerView picker;

        @Override
        public View createView(Context context, ContractBean.TemplateBean tb) {
            /* 日期类型 */
            picker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);

            LinearLayout layout = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            params.setMargins(0, 40, 0, 0);
            layout.setLayoutParams(params);
            RelayoutUtil.relayout(layout);

            if (tb.getHint() != null) layout.addView(createLabel(tb.getHint()));

            EditText editText = createEditText(tb.getKey(), tb.getMap(), tb.isEnable() && isOpEnabled(tb.getOp()));/* 类型文本框 */
            layout.addView(editText);

            return layout;
        }

    }

    /**
     * Each RadioBox owns its own group, and createBox makes a new RadioBox per entry, so only the
     * buttons of one entry exclude each other. An entry with names gives one plain button per
     * name; an entry with items gives one row per item, each pairing a button with the item's own
     * nested view.
     */
    class RadioBox implements BoxListener {

        CustomRadioGroup radioGroup = new CustomRadioGroup();

        @Override
        public View createView(Context context, final ContractBean.TemplateBean tb) {

            LinearLayout outerLayout = new LinearLayout(context);
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            ((LinearLayout.LayoutParams) params).setMargins(0, 40, 0, 10);
            outerLayout.setLayoutParams(params);
            RelayoutUtil.relayout(outerLayout);

            /* 前置文字 */
            if (tb.getHint() != null) {
                TextView label = createLabel(tb.getHint());
                label.setGravity(Gravity.CENTER_VERTICAL);
                outerLayout.addView(label);
            }

            // On selection, every key of the entry gets a checkbox HTML fragment, with " checked"
            // only at the selected index. checkedId is used as the index into keys. For example,
            // keys k0, k1, k2 with checkedId 1 give k1 "<input type='checkbox' disabled checked>"
            // and the other two the same markup without checked. The buffer is cleared at the
            // start of each pass.
            radioGroup.setCustomRadioListener(new CustomRadioGroup.CustomRadioListener() {
                @Override
                public void onItemSelected(int checkedId) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i=0; i<tb.getKeys().size(); i++) {
                        stringBuffer.delete(0, stringBuffer.length());
                        stringBuffer.append("<input type='checkbox' disabled");
                        if (i == checkedId)
                            stringBuffer.append(" checked");
                        stringBuffer.append(">");
                        putValue(tb.getKeys().get(i), stringBuffer.toString());
                    }
                }
            });

            /* 单选组 */
            if (tb.getNames() != null) {
                // names[i] pairs with keys[i]. For a saved order, a saved value containing
                // "checked" restores the selection and the change flag tints the label. Because
                // that saved value is passed to putValue, the key is removed from inputValues.
                for (int i=0; i<tb.getNames().size(); i++) {
                    RadioButton radioButton = new RadioButton(activity);
                    radioButton.setText(tb.getNames().get(i));
                    radioButton.setTextSize(0, RelayoutUtil.toScaledWidth(25f));
                    radioGroup.addRadioButton(radioButton); // 加入组 check状态由组控制
                    outerLayout.addView(radioButton, new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                    if (savedParams != null) {
                        if (savedParams.get(tb.getKeys().get(i)).getValue().contains("checked")) radioButton.setChecked(true);
                        if (savedParams.get(tb.getKeys().get(i)).isIsChange()) radioButton.setTextColor(activity.getResources().getColor(R.color.primary));
                        putValue(tb.getKeys().get(i), savedParams.get(tb.getKeys().get(i)).getValue());
                    }
                }
            }
            /* 多条件组 */
            else if (tb.getItems() != null) {
                // In item mode the entry is laid out vertically, one option row per item. A null
                // builder skips the row, but i still advances, so keys and view tags stay tied to
                // item positions.
                outerLayout.setOrientation(LinearLayout.VERTICAL);
                for (int i=0; i<tb.getItems().size(); i++) {
                    ContractBean.TemplateBean tbb = tb.getItems().get(i);
                    final BoxListener boxListener = createBox(tbb);
                    if (boxListener != null) {

                        /* 每条内部水平布局 */
                        LinearLayout linearLayout = new LinearLayout(context);
                        RadioButton radioButton = new RadioButton(activity);
                        radioGroup.addRadioButton(radioButton); // 加入组 check状态由组控制

                        if (savedParams != null) {
                            if (savedParams.get(tb.getKeys().get(i)).getValue().contains("checked")) radioButton.setChecked(true);
                            if (savedParams.get(tb.getKeys().get(i)).isIsChange()) radioButton.setTextColor(activity.getResources().getColor(R.color.primary));
                            putValue(tb.getKeys().get(i), savedParams.get(tb.getKeys().get(i)).getValue());
                        }

                        radioButton.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));

                        final View view = boxListener.createView(context, tbb);
                        // The tag records the option index. Focus reaching any direct child of the
                        // nested view, such as its edit field, selects that option in the group;
                        // deeper descendants are not watched.
                        view.setTag(i);
                        /* 子控件获得焦点时选中该项 */
                        if (view instanceof ViewGroup)
                            for (int j=0; j<((ViewGroup) view).getChildCount(); j++)
                                RxView.focusChanges(((ViewGroup) view).getChildAt(j)).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                                    new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean focusChanged) {
                                            if (focusChanged) radioGroup.selectItem(Integer.parseInt(view.getTag().toString()));
                                        }
                            });

                        // The row is registered with the group as one option, together with the
                        // button added above.
                        radioGroup.addLayout(linearLayout); // 视为一个单选
                        linearLayout.addView(radioButton);
                        linearLayout.addView(view, new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                        params0.setMargins(0, 30, 0, 0);
                        outerLayout.addView(linearLayout, params0);
                    }

                }
            }

            return outerLayout;
        }
    }

    /**
     * Without shows, it adds the hint label and then each item's view. With shows, each string is
     * handled in turn. An empty string adds an edit field for the next key. A string starting with
     * "radio" adds an inline radio group. Any other string adds one label per character, so the
     * flow can wrap in mid-text. keyCount advances only for edit fields and radio groups, so keys
     * must list those in the same order.
     */
    class FlowBox implements BoxListener {
        FlowLayout flowLayout;

        @Override
        public View createView(Context context, ContractBean.TemplateBean tb) {
            flowLayout = new FlowLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            flowLayout.setLayoutParams(params);
            // The margins are set on the same params object already attached, so they still take
            // effect.
            params.setMargins(0, 40, 0, 0);

            if (tb.getShows() == null) {

                /* 流式布局标题 */
                if (tb.getHint() != null) flowLayout.addView(createLabel(tb.getHint()));

                /* 流式布局容器 */
                if (tb.getItems() != null) {
                    for (ContractBean.TemplateBean boxTemplate : tb.getItems()) {
                        BoxListener boxListener = createBox(boxTemplate);
                        if (boxListener != null)
                            flowLayout.addView(boxListener.createView(context, boxTemplate), new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                    }
                }
            } else {

                int keyCount = 0;
                for (int j=0; j<tb.getShows().size(); j++) {
                    String show = tb.getShows().get(j);
                    if (show.equals("")) {
                        // Edit fields here are enabled by the template's enable flag alone,
                        // without the isOpEnabled check, and each receives the entry's single map
                        // as its default.
                        flowLayout.addView(createEditText(tb.getKeys().get(keyCount), tb.getMap(), tb.isEnable()));
                        keyCount ++;
                    } else if (show.startsWith("radio")) {
                        ContractBean.TemplateBean boxTemplate = new ContractBean.TemplateBean();
                        boxTemplate.setType("radio");
                        List<String> names = new ArrayList<>();
                        List<String> keys = new ArrayList<>();
                        // A radio show such as "radio:Yes-No" pairs with a keys entry such as
                        // "k1-k2", and both are split on "-" and matched by position. The loop
                        // runs over the key parts, so the name list needs at least as many parts.
                        String[] keyStrings = tb.getKeys().get(keyCount).split("-");
                        String[] strings = show.split(":")[1].split("-");

                        for (int i=0; i<keyStrings.length; i++) {
                            names.add(strings[i]);
                            keys.add(keyStrings[i]);
                        }
                        boxTemplate.setNames(names);
                        boxTemplate.setKeys(keys);

                        // The synthetic template has type "radio" and no map, so createBox returns
                        // a RadioBox and performs no placeholder substitution.
                        View v = createBox(boxTemplate).createView(context, boxTemplate);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                        v.setLayoutParams(params1);
                        params1.setMargins(0, 0, 20, 10);
                        flowLayout.addView(v, params1);
                        keyCount ++;

                    } else {
                        for (int k=0; k<show.length(); k++) {
                            flowLayout.addView(createLabel(show.substring(k, k + 1)));
                        }
                    }
                }
            }

            flowLayout.a();
            return flowLayout;
        }
    }

    /**
     * Defines the common contract of the per-type builders: build the view for one template entry,
     * registering any value listeners as it does so.
     */
    public interface BoxListener {
        View createView(Context context, ContractBean.TemplateBean tb);
    }


}
