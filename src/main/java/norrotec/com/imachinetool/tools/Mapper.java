/*
 * Turns numeric and string codes from the data layer into display text, string and color
 * resources, or a StyleBean. Each method is a standalone lookup in which an unknown code falls
 * back to a fixed default, such as "其他", null or a default resource. getSupplyModeLabel decodes a
 * bit set into a comma-joined list.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;

import com.norsalin.imachine.R;

import java.util.HashMap;

import norrotec.com.imachinetool.data.bean.StyleBean;
import norrotec.com.imachinetool.data.bean.TextBean;

public class Mapper {
    /**
     * 创建状态色映射集合
     *
     * @return 状态色映射表
     */
    public static HashMap<Integer, StyleBean> createStyleMap() {
        // A new map is built on each call, so callers may change it freely; only status codes 20
        // and 22 have entries, and get returns null for any other.
        return new HashMap<Integer, StyleBean>() {{
            put(20, new StyleBean(R.color.colorOrange, "冻结"));
            put(22, new StyleBean(R.color.colorGray, "解冻"));
        }};
    }

    public static String getSaleTypeLabel(Context context, int type) {
        // Codes other than 1 and 4 return null, so callers must handle a missing label.
        String label = null;
        switch (type) {
            case 1:
                label = context.getString(R.string.for_buy);
                break;
            case 4:
                label = context.getString(R.string.for_rent);
                break;
        }
        return label;
    }

    public static String getTradeLabel(Context context, String id) {
        String label = "购买";
        // A switch on a null String throws NullPointerException; any unknown id keeps the default
        // "购买".
        switch (id) {
            case "bought":
                label = "购买";
                break;
            case "sale":
                label = "出售";
                break;
            case "rentIn":
                label = "承租";
                break;
            case "rentOut":
                label = "出租";
                break;
            case "guarantee":
                label = "担保";
                break;
        }
        return label;
    }

    public static String getContractStatusLabel(Context context, String status) {
        String label = "拟定合同";
        // A null status throws NullPointerException; an unknown one stays "拟定合同".
        switch (status) {
            case "inDraft":
                label = "拟定合同";
                break;
            case "inSign":
                label = "签署合同";
                break;
            case "inTrade":
                label = "进行中";
                break;
            case "finished":
                label = "已完成";
                break;
        }
        return label;
    }

    public static String getProcessingTypeLabel(Context context, int type) {
        String label = "其他";
        switch (type) {
            case 1:
                label = "机床加工";
                break;
            case 2:
                label = "机床维修";
                break;
        }
        return label;
    }

    /**
     * (mode | n) == mode is true when all bits of n are set in mode. For example, mode 3 gives
     * "来料加工,来图加工", mode 7 gives "来料加工,来图加工,订单加工", and mode 0 gives an empty string.
     */
    public static String getSupplyModeLabel(Context context, int mode) {
        // mode为按位组合的供料方式
        StringBuilder modeBuilder = new StringBuilder();
        // The checks run from bit 1 to bit 4, which fixes the order of the joined names: mode 6
        // gives "来图加工,订单加工". Bits above 4 are ignored, so mode 8 gives an empty string.
        if ((mode | 1) == mode) {
            modeBuilder.append("来料加工");
        }
        if ((mode | 2) == mode) {
            if (modeBuilder.length() > 0) modeBuilder.append(",");
            modeBuilder.append("来图加工");
        }
        if ((mode | 4) == mode) {
            if (modeBuilder.length() > 0) modeBuilder.append(",");
            modeBuilder.append("订单加工");
        }
        return modeBuilder.toString();
    }

    public static String getProcessTypeLabel(Context context, int type) {
        String label = "其他";
        // Only the exact values 1, 2 and 4 match, so a combined value such as 3 falls to "其他".
        switch (type) {
            case 1:
                label = "模具加工";
                break;
            case 2:
                label = "部件加工";
                break;
            case 4:
                label = "非标件加工";
                break;
        }
        return label;
    }

    public static String getMaterialName(Context context, int type) {
        String label = "其他";
        // The single-bit codes 1, 2, 4 and 8 each name one material; combinations and 0 give "其他".
        switch (type) {
            case 1:
                label = "普通钢";
                break;
            case 2:
                label = "不锈钢";
                break;
            case 4:
                label = "特种钢";
                break;
            case 8:
                label = "合金钢";
                break;
        }
        return label;
    }

    /**
     * 映射零件类型名称
     * @param context 全局上下文
     * @param type 零件类型
     * @return 类型名称
     */
    public static String getPartTypeName(Context context, int type) {
        String typeName = "其他";
        // Unknown part types, 0 included, read "其他".
        switch (type) {
            case 1:
                typeName = "锻压件";
                break;
            case 2:
                typeName = "铸造件";
                break;
        }
        return typeName;
    }

    /**
     * 映射维修保养服务类型
     * @param context 全局上下文
     * @param type 服务类型
     * @return 服务类型名称
     */
    public static String getServiceTypeName(Context context, int type) {
        String typeName = "其他";
        switch (type) {
            case 1:
                typeName = "机床维修保养";
                break;
            case 2:
                typeName = "系统升级";
                break;
        }
        return typeName;
    }

    /**
     * 映射审核状态文字
     *
     * @param reviewStatus 审核状态
     * @return 文字和颜色
     */
    public static TextBean getReviewStatusText(Context context, int reviewStatus) {
        int label = R.string.in_review;
        int color = R.color.colorRed;
        // Any status other than 3, 4 and 5, 0 included, keeps the in-review text in red.
        switch (reviewStatus) {
            case 4:
                label = R.string.failure_audit;
                color = R.color.colorOrange;
                break;
            case 3:
                label = R.string.disclosed;
                color = R.color.colorBlue;
                break;
            case 5:
                label = R.string.closed;
                color = R.color.colorGray;
                break;
        }
        return new TextBean(context, label, color);
    }

    /**
     * 映射发布信息种类的文字
     *
     * @param category 种类
     * @return 种类文字代表
     */
    public static int getCategoryNameRes(int category) {
        int nameRes;
        // Every category outside 1 to 6 maps to the moments name.
        switch (category) {
            case 1:
                nameRes = R.string.sale;
                break;
            case 2:
                nameRes = R.string.demand;
                break;
            case 3:
                nameRes = R.string.agency;
                break;
            case 4:
                nameRes = R.string.enterprise;
                break;
            case 5:
                nameRes = R.string.news;
                break;
            case 6:
                nameRes = R.string.service;
                break;
            default:
                nameRes = R.string.moments;
                break;
        }
        return nameRes;
    }

    /**
     * 映射发布信息种类的颜色
     *
     * @param category 种类
     * @return 种类颜色的背景
     */
    public static int getCategoryColorRes(int category) {
        int colorRes;
        // Categories 5 and 6 and any unknown value share the light blue background.
        switch (category) {
            case 1:
                colorRes = R.drawable.shape_circle_solid_light_green;
                break;
            case 2:
                colorRes = R.drawable.shape_circle_solid_light_pink;
                break;
            case 3:
                colorRes = R.drawable.shape_circle_solid_light_purple;
                break;
            case 4:
                colorRes = R.drawable.shape_circle_solid_light_yellow;
                break;
            default:
                colorRes = R.drawable.shape_circle_solid_light_blue;
                break;
        }
        return colorRes;
    }
}
