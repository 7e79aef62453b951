/*
 * Wraps an optional list of Category items in the shared BaseResponse type.
 */
package vcc.mobilenewsreader.mutilappnews.model.menu

import vcc.mobilenewsreader.mutilappnews.base.BaseResponse

data class CategoriesBoxResponse(
    var categoriesBox: List<Category>? = null
):BaseResponse()
