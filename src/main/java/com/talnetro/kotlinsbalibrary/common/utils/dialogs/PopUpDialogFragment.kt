/*
 * Dialog fragment showing a titled list and, optionally, a vehicle number input with a submit
 * button; taps and submissions go to the Listener. The host fills the number suggestions and
 * toggles the progress bar through the public methods. Those methods use binding, so they only
 * work once onCreateView has run.
 */
package com.talnetro.kotlinsbalibrary.common.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.adapter.PopUpDialogAdapter
import com.talnetro.kotlinsbalibrary.databinding.FragmentPopUpDialogBinding

/** A list to pick from; with [withVehicleNumber] also the vehicle number field and the submit button. */
class PopUpDialogFragment(
    private val title: String = "",
    private val items: List<String> = emptyList(),
    private val withVehicleNumber: Boolean = false,
    private val listener: Listener? = null
) : DialogFragment() {

    interface Listener {
        fun onPopUpItemClicked(position: Int)
        fun onPopUpSubmitted(text: String)
    }

    private lateinit var binding: FragmentPopUpDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPopUpDialogBinding.inflate(inflater, container, false)
        binding.dialogTitle.text = title
        // Without a listener, tapping an item just closes the dialog. With one, the dialog stays
        // open and the listener decides what happens.
        binding.dialogRecyclerView.adapter = PopUpDialogAdapter(items) { listener?.onPopUpItemClicked(it) ?: dismiss() }
        if (!withVehicleNumber) {
            binding.textInputDialog.visibility = View.GONE
            binding.btnSubmit.visibility = View.GONE
        }
        // The entered number is trimmed before it reaches the listener.
        binding.btnSubmit.setOnClickListener { listener?.onPopUpSubmitted(binding.etVehicleNumber.text.toString().trim()) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is set in onStart because the dialog window exists only once it is shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setVehicleNumberList(vehicleNumberList: List<String>) {
        binding.etVehicleNumber.apply {
            // Clears the old entry so it cannot refer to the previous list.
            setText("")
            setAdapter(ArrayAdapter(requireContext(), R.layout.drop_down_item, vehicleNumberList))
        }
    }

    fun showProgressBar() {
        binding.dialogProgressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.dialogProgressBar.visibility = View.GONE
    }
}
