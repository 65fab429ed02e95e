/*
 * Shows countries as a single-choice radio list, each row giving the country name and its
 * currencies joined by " | ". The adapter keeps one selected index into its own copy of the list.
 * That index survives a reload because setData looks the country up again by ISO code. Tapping a
 * row's wrapper moves the selection, rebinds only the affected rows and reports the country to the
 * listener. The component injection in init must run before onCreateViewHolder, because inflation
 * uses the injected activity.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity

import java.util.Locale

import javax.inject.Inject

class CountriesAdapter(component: ActivityComponent) : RecyclerView.Adapter<CountriesAdapter.CountryViewHolder>() {

    @Inject internal lateinit var activity: DkToolBarActivity
    @Inject internal lateinit var app: GalveBexApp
    @Inject internal lateinit var locale: Locale
    @Inject internal lateinit var resources: Resources

    private val countries: MutableList<Country> = mutableListOf()
    private var listener: Listener? = null

    /**
     * Index into countries, or -1 for no selection; getSelected maps -1 or any out-of-range value
     * to null through getOrNull.
     */
    private var selected = -1

    init {
        component.inject(this)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getCountries(): List<Country> {
        return countries.toList()
    }

    fun setData(countries: List<Country>) {
        // The ISO code is read before the list is cleared, because afterwards the old index would
        // point into the new data.
        val selectedIso = getSelected()?.iso
        this.countries.let {
            it.clear()
            it.addAll(countries)
        }
        // ISO codes are matched ignoring case. If "de" was at index 3 and the new list has "DE" at
        // index 0, selected becomes 0. If the code is absent, or nothing was selected, it becomes
        // -1.
        selected = this.countries.indexOfFirst { country ->
            selectedIso != null && selectedIso.equals(country.iso, true)
        }
        notifyDataSetChanged()
    }

    fun selectCountry(countryIso: String?) {
        // A null or unknown ISO code gives -1, which clears the selection without calling the
        // listener.
        val pos = countries.indexOfFirst { country ->
            countryIso != null && countryIso.equals(country.iso, true)
        }
        checkRadioButton(pos)
    }

    fun getSelected() = countries.getOrNull(selected)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.country_item, parent, false)
        return CountryViewHolder(v)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = countries.size

    /**
     * Only the old and new rows are notified, so a move from 2 to 5 rebinds just rows 2 and 5. A
     * -1 on either side is skipped.
     */
    private fun checkRadioButton(position: Int) {
        val last = selected
        selected = position
        if (last >= 0) notifyItemChanged(last)
        if (selected >= 0) notifyItemChanged(selected)
    }

    inner class CountryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vWrapper: ViewGroup = getView(R.id.radio_wrapper) as ViewGroup
        private val vRadio: AppCompatRadioButton = getView(R.id.radio_button) as AppCompatRadioButton
        private val vCurrencies: TextView = getView(R.id.currency_text) as TextView

        init {
            vWrapper.setOnClickListener {
                checkRadioButton(adapterPosition)
                listener?.countrySelected(country)
            }
        }

        /**
         * Read from the holder's current adapter position on every access, so it always follows
         * the row the holder is showing now.
         */
        private val country: Country
            get() = countries[adapterPosition]

        fun bind() {
            vRadio.text = country.name
            vRadio.isChecked = adapterPosition == selected
            // The radio button itself ignores taps, so its checked state comes only from selected
            // during bind and never drifts from the adapter.
            vRadio.isClickable = false

            vCurrencies.text = country.currencies.joinToString(" | ") { it.value }
        }
    }

    interface Listener {
        fun countrySelected(country: Country)
    }
}
