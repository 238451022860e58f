// Stand-in for Tencent's sign-in SDK (a sign-in service, served by no registry): a plain
// stand-in that lets the plugins run. An app's login answer; an intent carries it back.
package com.tencent.msdk.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginRet implements Serializable {
    public int flag;
    public String open_id;
    public String pf;
    public String pf_key;
    public List<TokenRet> token = new ArrayList<TokenRet>();

    /** The value of the access token: type 1 for QQ, 3 for Weixin; null when there is none. */
    public String getAccessToken() {
        for (TokenRet ret : token) {
            if (ret.type == 1 || ret.type == 3) {
                return ret.value;
            }
        }
        return null;
    }
}
