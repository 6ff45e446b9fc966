package com.talnetro.kotlinsbalibrary.common.utils.dialogs.adapter

private const val TAG = "PopUpDialogAdapter"
