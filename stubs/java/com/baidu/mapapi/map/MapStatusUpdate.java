// Stand-in for Baidu's map status change (com.baidu.mapapi.map).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
