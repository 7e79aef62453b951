/*
 * Receives calls from page JavaScript and may prompt for an app update. When the check on two
 * fixed strings passes, the passed text is stored on the ShopChatItem instance. If that item's
 * type is then send_shop and the saved config's shop version parses above 527, an update dialog is
 * shown. Its confirm action calls NavigationManager.gotoGooglePlay with a fixed package name.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.webkit.JavascriptInterface
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.ShopChatItem
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.utils.DialogUtils

class WebAppInterface(var mContext: Context) {

    @JavascriptInterface
    fun showToast(type: String?) {
        if ("Afamily".equals("kenh14", ignoreCase = true)) {
            ShopChatItem.newInstance().dataShopChat = type
            if (ShopChatItem.newInstance().type == "send_shop") {
                val resConfig = ConfigResponse.getResponseFromJson(mContext)
                if (resConfig?.update != null) {
                    // versionShop is parsed with toInt, so a non-empty, non-numeric value throws
                    // NumberFormatException here.
                    if (resConfig.update!!.versionShop != null && !resConfig.update!!.versionShop!!.isEmpty()
                        && resConfig.update!!.versionShop!!.toInt() > 527
                    ) {
                        var tittleDialog: String
                        var contentDialog: String
                        // The config's title and content are used only when present and non-empty;
                        // otherwise the localized default strings fill the dialog.
                        if (resConfig.update!!.titleShop != null && !resConfig.update!!.titleShop!!.isEmpty()) {
                            tittleDialog = resConfig.update!!.titleShop!!
                        } else {
                            tittleDialog = mContext.resources.getString(
                                R.string.tittle_dialog_app_need_update
                            )
                        }
                        if (resConfig.update!!.contentShopUpdate != null && !resConfig.update!!.contentShopUpdate!!.isEmpty()) {
                            contentDialog = resConfig.update!!.contentShopUpdate!!
                        } else {
                            contentDialog = mContext.resources.getString(
                                R.string.content_dialog_app_need_update
                            )
                        }
                        // Confirming the dialog runs the lambda that hands the fixed package name
                        // to the navigation helper.
                        DialogUtils.showCustomDialogUpdate(mContext, tittleDialog, contentDialog) {
                            NavigationManager.gotoGooglePlay(mContext, "vcc.mobilenewsreader.activity")
                        }
                    }
                }
            }
        }

    }


}
