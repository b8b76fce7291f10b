/* STAND-IN for the Shiply upgrade SDK's type token of its strategy answer (not served). */
package com.tencent.upgrade.core;

import com.google.gson.reflect.TypeToken;
import com.tencent.upgrade.bean.HttpResult;
import com.tencent.upgrade.bean.UpgradeStrategy;

public class UpdateCheckProcessor$5 extends TypeToken<HttpResult<UpgradeStrategy>> {
}
