// Stand-in for Baidu's navigation launcher (com.baidu.mapapi.navi): no Baidu map app to hand over to, so every request answers with BaiduMapAppNotSupportNaviException.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {

    public static void openBaiduMapBikeNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
        throw new BaiduMapAppNotSupportNaviException("Baidu map app not available");
    }
}
