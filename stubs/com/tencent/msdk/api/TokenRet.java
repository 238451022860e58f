// Stand-in for Tencent's sign-in SDK (a sign-in service, served by no registry): a plain
// stand-in that lets the plugins run. Type 1 is QQ's access token, 2 QQ's pay token, 3 Weixin's
// access token.
package com.tencent.msdk.api;

import java.io.Serializable;

public class TokenRet implements Serializable {
    public int type;
    public String value;

    public TokenRet(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
