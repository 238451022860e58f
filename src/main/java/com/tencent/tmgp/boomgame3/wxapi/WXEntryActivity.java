/*
 * Binds this package's WeChat entry activity to the MSDK base entry activity.
 */
package com.tencent.tmgp.boomgame3.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity
{
	
}
