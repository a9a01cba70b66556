/*
 * Empty subclass of JCommonService, adding no behavior of its own.
 */
package com.ValdeNix.HousekeeperForAndroid.push;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
