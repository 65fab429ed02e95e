/*
 * Shows a dialog that lets the user keep an address or pick one of several suggested corrections,
 * and reports the choice back to the hosting fragment. The constructor keeps the fragment, its
 * Listener view of itself, and the address under review. showAddressSuggestionDialog builds and
 * shows the dialog first, then fills in the original address and adds one radio row per suggestion
 * that has modified fields. Tapping either the original's radio button or a suggestion's radio
 * button dismisses the dialog and calls suggestionClicked with the chosen address.
 */
package com.galvebex.mobile.ui.fragment

import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.AddressSuggestion

/**
 * The fragment must implement Listener, because the unchecked cast below throws a
 * ClassCastException as soon as the dialog is constructed.
 */
class AddressSuggestionDialog(fragment: DkFragment, address: Address) {

    val listener = fragment as Listener
    private val fragment = fragment
    /**
     * Holds the original address until a suggestion is tapped, then holds that suggestion's
     * address.
     */
    private var address: Address? = address

    fun showAddressSuggestionDialog(suggestions: Array<AddressSuggestion>) {
        val inflater = fragment.layoutInflater
        val currentDialog: View = inflater.inflate(R.layout.address_suggestions, null)

        // The Close button has an empty handler, so closing only dismisses the dialog and never
        // calls the listener.
        val dialog: AlertDialog.Builder =
            AlertDialog.Builder(fragment.requireContext()).setView(currentDialog)
                .setNegativeButton(R.string.Close) { dialog, which -> }

        val alertDialog: AlertDialog = dialog.create()

        alertDialog.window?.setBackgroundDrawableResource(R.color.cardBackground)
        // The dialog is shown before its views are filled in, which works because currentDialog is
        // the same view tree the dialog displays.
        alertDialog.show()

        // The mail stop row stays hidden only when line1 is exactly the empty string; a null
        // address or null line1 also passes this check, so the row appears with no text.
        if (address?.line1 != "") {
            currentDialog.findViewById<TextView>(R.id.vOriginalAddressMailStop).text =
                address?.line1
            currentDialog.findViewById<TextView>(R.id.vOriginalAddressMailStop).visibility =
                View.VISIBLE
        }

        currentDialog.findViewById<TextView>(R.id.vOriginalAddressLine1).text =
            address?.line2
        if (address?.line3 != "") {
            currentDialog.findViewById<TextView>(R.id.vOriginalAddressLine2).text =
                address?.line3
            currentDialog.findViewById<TextView>(R.id.vOriginalAddressLine2).visibility =
                View.VISIBLE
        }
        // The ZIP+4 form is used only when the extra part is non-empty, for example postalCode
        // 12345 and postalCodeAdditional 6789 give "12345-6789"; otherwise just "12345" is shown,
        // and a null postalCode prints as "null".
        val originalZip = if (address?.postalCodeAdditional?.isNotEmpty() == true)
            "${address?.postalCode}-${address?.postalCodeAdditional}"
        else
            "${address?.postalCode}"
        currentDialog.findViewById<TextView>(R.id.vOriginalAddressCityStateZip).text =
            "${address?.city}, ${address?.state} $originalZip"
        val mainLinearLayout = currentDialog.findViewById<LinearLayout>(R.id.vLinearRoot)
        // This loop variable shadows the address field, so inside the loop the bare name is the
        // suggestion and this.address is the field.
        for (address in suggestions) {
            val newDialog: View = inflater.inflate(R.layout.address_radio_button, null)
            if (address.address?.line1 != "") {
                newDialog.findViewById<TextView>(R.id.vSuggestedAddressMailStop).text =
                    address.address?.line1
                newDialog.findViewById<TextView>(R.id.vSuggestedAddressMailStop).visibility =
                    View.VISIBLE
            }
            newDialog.findViewById<TextView>(R.id.vSuggestedAddressLine1).text =
                address.address?.line2
            if (address.address?.line3 != "") {
                newDialog.findViewById<TextView>(R.id.vSuggestedAddressLine2).text =
                    address.address?.line3
                newDialog.findViewById<TextView>(R.id.vSuggestedAddressLine2).visibility =
                    View.VISIBLE
            }
            // City and state get their own views here, with a trailing comma or space, so each
            // part can be coloured separately.
            newDialog.findViewById<TextView>(R.id.vSuggestedAddressCity).text =
                "${address.address?.city}, "
            newDialog.findViewById<TextView>(R.id.vSuggestedAddressState).text =
                "${address.address?.state} "
            if (address.address?.postalCodeAdditional?.isNotEmpty() == true) {
                newDialog.findViewById<TextView>(R.id.vSuggestedAddressZip).text =
                    "${address.address?.postalCode}-${address.address?.postalCodeAdditional}"
            } else {
                newDialog.findViewById<TextView>(R.id.vSuggestedAddressZip).text =
                    address.address?.postalCode
            }

            // Only suggestions with modified fields are offered; the changed fields are highlighted
            if (address.modifiedFields?.isNotEmpty() == true) {
                // Each modified field name colours its matching view red; postalCode and
                // postalCodeAdditional both colour the ZIP view, and names not listed here are
                // ignored.
                for (mod in address.modifiedFields!!) {
                    when (mod) {
                        "line1" -> {
                            newDialog.findViewById<TextView>(R.id.vSuggestedAddressMailStop)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.dk_red
                                    )
                                )
                        }
                        "line2" -> newDialog.findViewById<TextView>(R.id.vSuggestedAddressLine1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.dk_red
                                )
                            )
                        "line3" -> newDialog.findViewById<TextView>(R.id.vSuggestedAddressLine2)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.dk_red
                                )
                            )
                        "city" -> newDialog.findViewById<TextView>(R.id.vSuggestedAddressCity)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.dk_red
                                )
                            )
                        "postalCode" -> newDialog.findViewById<TextView>(R.id.vSuggestedAddressZip)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.dk_red
                                )
                            )
                        "postalCodeAdditional" -> newDialog.findViewById<TextView>(R.id.vSuggestedAddressZip)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.dk_red
                                )
                            )
                        "state" -> newDialog.findViewById<TextView>(R.id.vSuggestedAddressState)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.dk_red
                                )
                            )
                    }
                }
                // The row is added and wired only inside the modifiedFields check, so a suggestion
                // with no modified fields is inflated but never shown.
                mainLinearLayout.addView(newDialog)
                newDialog.findViewById<RadioButton>(R.id.vSuggestedAddress).setOnClickListener {
                    // If the suggestion carries no address, the field becomes null, the listener
                    // is not called, and the dialog still closes.
                    this.address = address.address
                    this.address?.let { it1 -> listener.suggestionClicked(it1) }
                    alertDialog.dismiss()
                }
            }
        }
        // Keeping the original reports the address field, which at this point is still the
        // constructor's address, because a suggestion tap would already have dismissed the dialog.
        currentDialog.findViewById<RadioButton>(R.id.vOriginalAddress).setOnClickListener {
            // Disabling the button before dismissing blocks a second tap from reporting the
            // address twice; here the dialog closes before the listener runs, the reverse of the
            // suggestion path.
            currentDialog.findViewById<RadioButton>(R.id.vOriginalAddress).isClickable = false
            alertDialog.dismiss()
            address?.let { it1 -> listener.suggestionClicked(it1) }
        }
    }

    /**
     * Implemented by the fragment passed to the constructor, which receives exactly one address
     * per tap on the original or on a suggestion.
     */
    interface Listener {
        fun suggestionClicked(address: Address)
    }
}
