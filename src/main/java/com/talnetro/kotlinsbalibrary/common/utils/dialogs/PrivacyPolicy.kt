/*
 * Opens the privacy policy in an external viewer, at CommonUtils.BASE_URL followed by a path from
 * string resources.
 */
package com.talnetro.kotlinsbalibrary.common.utils.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils

fun openPrivacyPolicy(context: Context) = context.startActivity(
    Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.BASE_URL + context.getString(R.string.privacy_policy_path)))
)
