/*
 * Bottom sheet offering English, Hindi and Marathi as checkable buttons. It preselects the one
 * matching the current id and hands the checked choice to onSubmit.
 */
package com.talnetro.kotlinsbalibrary.common.utils.dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.AppLanguage
import com.talnetro.kotlinsbalibrary.databinding.FragmentLanguageBottomSheetBinding

class LanguageBottomSheet(context: Context, currentLanguageId: String, onSubmit: (AppLanguage) -> Unit) :
    BottomSheetDialog(context) {
    init {
        val binding = FragmentLanguageBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val languages = mapOf(binding.englishLang to "en", binding.hindiLang to "hi", binding.marathiLang to "mr")
        // An unknown currentLanguageId leaves every button unchecked.
        languages.forEach { (button, id) -> button.isChecked = id == currentLanguageId }
        binding.submitBtn.setOnClickListener {
            // With nothing checked, submit does nothing. The name sent is the button's label text.
            languages.entries.find { it.key.isChecked }?.let { onSubmit(AppLanguage(it.value, it.key.text.toString())) }
        }
    }
}
