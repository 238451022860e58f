// Stand-in for Tencent's sign-in SDK (a sign-in service, served by no registry): a plain
// stand-in that lets the plugins run.
package com.tencent.msdk.api;

public class MsdkBaseInfo {
    public String qqAppId;
    public String qqAppKey;
    public String wxAppId;
    public String wxAppKey;
    public String offerId;
}
