/*
 * Lets the user pick resistor band colors from spinners, shows the resulting resistance,
 * temperature coefficient and tolerance range, and can launch a part search for that value. The
 * injected ResistorCalculator supplies each band's color list in onCreateView and turns selected
 * colors into values. onActivityCreated then wires one spinner per band to those lists, plus a
 * mode spinner for four, five or six bands. Every band listener stores its position in the
 * matching @State selection field, and resistorValue reads only those fields, so the fields rather
 * than the spinners drive the output and the search. The color lists must be loaded before
 * onActivityCreated and resistorValue index into them.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.conversion.ResistorCalculator
import com.galvebex.mobile.conversion.ResistorCalculator.ResistorBandColor
import com.galvebex.mobile.conversion.ResistorValue
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.adapter.ResistorColorAdapter
import com.galvebex.mobile.ui.util.LabelAndColor
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson

import icepick.State

import io.realm.Realm
import io.realm.RealmList

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

@FragmentScope
class ResistorColorCalculatorFragment : ToolFragment(), Titled
{
  // Position in the mode spinner; it matches FOUR_BAND, FIVE_BAND or SIX_BAND because the mode
  // adapter lists the three labels in that order.
  @JvmField @State
  var mode = FOUR_BAND
  // Each selection field is a position into the same band's color list, e.g. band1Selection
  // indexes band1Colors; these fields are saved with Icepick and passed back to setUpSpinner on
  // recreation.
  @JvmField @State
  var band1Selection = 0
  @JvmField @State
  var band2Selection = 0
  @JvmField @State
  var band3Selection = 0
  @JvmField @State
  var multSelection = 0
  @JvmField @State
  var tolSelection = 0
  @JvmField @State
  var ppmSelection = 0

  @JvmField @BindView(R.id.band_spinner)
  var vBandNumberSpinner: Spinner? = null
  @JvmField @BindView(R.id.band_1_spinner)
  var vBand1Spinner: Spinner? = null
  @JvmField @BindView(R.id.band_1_value)
  var vBand1Value: TextView? = null
  @JvmField @BindView(R.id.band_2_spinner)
  var vBand2Spinner: Spinner? = null
  @JvmField @BindView(R.id.band_2_value)
  var vBand2Value: TextView? = null
  @JvmField @BindView(R.id.band_3_spinner)
  var vBand3Spinner: Spinner? = null
  @JvmField @BindView(R.id.band_3_value)
  var vBand3Value: TextView? = null
  @JvmField @BindView(R.id.band_3_label)
  var vBand3Label: TextView? = null
  @JvmField @BindView(R.id.multiplier_spinner)
  var vMultSpinner: Spinner? = null
  @JvmField @BindView(R.id.mult_band_value)
  var vMultValue: TextView? = null
  @JvmField @BindView(R.id.tolerance_spinner)
  var vTolSpinner: Spinner? = null
  @JvmField @BindView(R.id.tol_band_value)
  var vTolValue: TextView? = null
  @JvmField @BindView(R.id.ppm_spinner)
  var vPpmSpinner: Spinner? = null
  @JvmField @BindView(R.id.ppm_band_value)
  var vPpmValue: TextView? = null
  @JvmField @BindView(R.id.ppm_band_label)
  var vPpmLabel: TextView? = null
  @JvmField @BindView(R.id.resistor_output_1)
  var vResistorOutput1: TextView? = null
  @JvmField @BindView(R.id.resistor_output_2)
  var vResistorOutput2: TextView? = null
  @JvmField @BindView(R.id.search_resistor_button)
  var vSearch: View? = null

  // Per-band color choices from the calculator, filled in onCreateView; spinner adapters and
  // resistorValue both index these lists, so a selection position only means something against the
  // list of its own band.
  private var band1Colors: List<ResistorBandColor>? = null
  private var band2Colors: List<ResistorBandColor>? = null
  private var band3Colors: List<ResistorBandColor>? = null
  private var multColors: List<ResistorBandColor>? = null
  private var tolColors: List<ResistorBandColor>? = null
  private var ppmColors: List<ResistorBandColor>? = null
  private var unbinder: Unbinder? = null
  // Set in onActivityCreated and used only to look up cached category names for the search.
  private var realm: Realm? = null

  @JvmField @Inject
  var calculator: ResistorCalculator? = null
  @JvmField @Inject
  var tracker: GalveBexTracker? = null
  @JvmField @Inject
  var gson: Gson? = null
  @JvmField @Inject
  var mResources: Resources? = null
  @JvmField @Inject
  var locale: Locale? = null

  @JvmField @BindString(R.string.PlusMinusSymbol)
  var sPlusMinusSym: String? = null
  @JvmField @BindString(R.string.OhmsSymbol)
  var sOhmsSym: String? = null
  @JvmField @BindString(R.string.fourBand)
  var sFourBand: String? = null
  @JvmField @BindString(R.string.fiveBand)
  var sFiveBand: String? = null
  @JvmField @BindString(R.string.sixBand)
  var sSixBand: String? = null

  override fun getTitle(resources: Resources): String
  {
    return resources.getString(R.string.ResistorColorCodeCalculator)
  }

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)

    // Injection runs here so the calculator and the formatting dependencies exist before
    // onCreateView loads the color lists.
    component.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View
  {
    val view = inflater.inflate(R.layout.frag_resistor_color_calculator, container, false)
    unbinder = ButterKnife.bind(this, view)

    // Every list comes from the six-band options keyed by the Band ordinal, so four- and five-band
    // modes reuse these lists and simply leave out the bands they do not show.
    band1Colors = calculator?.validOptionsFor6Band(Band.Band1.ordinal)
    band2Colors = calculator?.validOptionsFor6Band(Band.Band2.ordinal)
    band3Colors = calculator?.validOptionsFor6Band(Band.Band3.ordinal)
    multColors = calculator?.validOptionsFor6Band(Band.BandMult.ordinal)
    tolColors = calculator?.validOptionsFor6Band(Band.BandTol.ordinal)
    ppmColors = calculator?.validOptionsFor6Band(Band.BandPpm.ordinal)

    (vSearch?.findViewById<View>(R.id.raised_button_text) as TextView?)?.setText(R.string.Search)
    // The search button's inner image view gets a search icon and is made visible here.
    val image = vSearch?.findViewById<View>(R.id.raised_button_image) as ImageView?
    image?.setImageResource(R.drawable.ic_baseline_search_24)
    image?.visibility = View.VISIBLE

    return view
  }

  override fun onActivityCreated(savedInstanceState: Bundle?)
  {
    super.onActivityCreated(savedInstanceState)

    // Must be set before any search click, since getCategoryLabelFromCache reads it; while it is
    // null, labels fall back to empty strings.
    realm = dkActivity.component.realm

    // The listener is attached before the stored position is applied, so the restored selection
    // goes through OnBandSelected and refreshes the shown value.
    setUpSpinner(dkActivity, vBand1Spinner, vBand1Value, Band.Band1, band1Colors, band1Selection)
    setUpSpinner(dkActivity, vBand2Spinner, vBand2Value, Band.Band2, band2Colors, band2Selection)
    setUpSpinner(dkActivity, vBand3Spinner, vBand3Value, Band.Band3, band3Colors, band3Selection)
    setUpSpinner(dkActivity, vMultSpinner, vMultValue, Band.BandMult, multColors, multSelection)
    setUpSpinner(dkActivity, vTolSpinner, vTolValue, Band.BandTol, tolColors, tolSelection)
    setUpSpinner(dkActivity, vPpmSpinner, vPpmValue, Band.BandPpm, ppmColors, ppmSelection)

    val modeArray = arrayOf<CharSequence?>(sFourBand, sFiveBand, sSixBand)
    val modeAdapter =
      ArrayAdapter<CharSequence>(dkActivity, R.layout.menu_item_medium, modeArray)
    vBandNumberSpinner?.adapter = modeAdapter
    vBandNumberSpinner?.onItemSelectedListener = OnModeSelectionListener()
    // Applying the saved mode after the listener is installed lets OnModeSelectionListener set
    // band 3 and ppm visibility and redraw the output for that mode.
    vBandNumberSpinner?.setSelection(mode)
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
    unbinder?.unbind()
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle)
  {
    // Visible positions are copied into the @State fields before super runs; if a spinner is no
    // longer bound, the last recorded selection is kept.
    band1Selection = vBand1Spinner?.selectedItemPosition ?: band1Selection
    band2Selection = vBand2Spinner?.selectedItemPosition ?: band2Selection
    band3Selection = vBand3Spinner?.selectedItemPosition ?: band3Selection
    multSelection = vMultSpinner?.selectedItemPosition ?: multSelection
    tolSelection = vTolSpinner?.selectedItemPosition ?: tolSelection
    ppmSelection = vPpmSpinner?.selectedItemPosition ?: ppmSelection
    super.onSaveInstanceState(savedInstanceState)
  }

  override fun trackPageView()
  {
    analytics.viewCalculator("Resistor Color Code", "RCC")
  }

  @OnClick(R.id.search_resistor_button)
  fun onSearchResistorClick()
  {
    // Nothing to do without an attached activity
    if (activity == null)
    {
      return
    }
    // The search is scoped to a resistors category holding a single through-hole subcategory;
    // names come from the Realm cache and are empty if a category was never cached.
    val searchIntent = Intent(dkActivity, SearchResultActivity::class.java)
    val parentCategory = Category()
    parentCategory.subcategories = RealmList()
    parentCategory.id = RESISTORS_CATEGORY
    parentCategory.name = getCategoryLabelFromCache(RESISTORS_CATEGORY)

    val subCategory = Category()
    subCategory.subcategories = RealmList()
    subCategory.id = THROUGH_HOLE_SUBCATEGORY
    subCategory.name = getCategoryLabelFromCache(THROUGH_HOLE_SUBCATEGORY)
    parentCategory.subcategories.add(subCategory)

    // The Search is recorded in recent history and also handed to SearchResultActivity as Gson
    // JSON under EXTRA_SEARCH_REQUEST_JSON.
    val search = Search.Builder()
      .count(1)
      .keywords(getSearchKeywords(resistorValue))
      .addCategories(parentCategory)
      .build()
    GalveBexApp.appComponent.historyRepository().addRecentSearch(search)
    searchIntent.putExtra("EXTRA_SEARCH_REQUEST_JSON", gson?.toJson(search))
    dkActivity.startActivity(searchIntent)
  }

  // Ordinals are passed to the calculator as band indexes, so reordering these entries changes
  // which options and values each band gets.
  private enum class Band
  {
    Band1, Band2, Band3, BandMult, BandTol, BandPpm
  }

  // Shows band 3 only in five- and six-band modes and the ppm row only in six-band mode; INVISIBLE
  // keeps the layout space, so the other rows do not shift.
  private inner class OnModeSelectionListener : AdapterView.OnItemSelectedListener
  {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
      mode = position
      when (mode)
      {
        FOUR_BAND ->
        {
          setBand3Visibility(View.INVISIBLE)
          setPpmVisibility(View.INVISIBLE)
        }
        FIVE_BAND ->
        {
          setBand3Visibility(View.VISIBLE)
          setPpmVisibility(View.INVISIBLE)
        }
        SIX_BAND ->
        {
          setBand3Visibility(View.VISIBLE)
          setPpmVisibility(View.VISIBLE)
        }
      }
      // Recomputed here because resistorValue chooses its calculation by mode.
      populateResistorValue(resistorValue)
    }

    override fun onNothingSelected(parent: AdapterView<*>?)
    {}

    private fun setBand3Visibility(visibility: Int)
    {
      vBand3Spinner?.visibility = visibility
      vBand3Value?.visibility = visibility
      vBand3Label?.visibility = visibility
    }

    private fun setPpmVisibility(visibility: Int)
    {
      vPpmSpinner?.visibility = visibility
      vPpmValue?.visibility = visibility
      vPpmLabel?.visibility = visibility
    }
  }

  // Listener for one band spinner: it records the chosen position, shows that band's own value,
  // then refreshes the total.
  private inner class OnBandSelected(private val band: Band,
                                     private val resistorBandColors: List<ResistorBandColor?>?,
                                     private val vBandValue: TextView?)
    : AdapterView.OnItemSelectedListener
  {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
      val color = resistorBandColors?.get(position)
      // Stored before the total is computed, so resistorValue below already sees this band's new
      // position.
      setSelectedBandColor(band, position)

      val bandValue = color?.let {
        calculator?.getBandValue(band.ordinal, it)
      }

      if (bandValue != null)
      {
        // The format depends on the band: tolerance as plus-minus percent, temperature coefficient
        // in ppm, multiplier as a prefixed resistance (1000.0 shows as 1.000 K with the ohms
        // symbol), and digit bands as a plain locale number.
        when (band)
        {
          Band.BandTol -> vBandValue?.text = getFormattedTolerance(bandValue)
          Band.BandPpm -> vBandValue?.text = getFormattedTempCoef(bandValue)
          Band.BandMult -> vBandValue?.text = getFormattedResistance(bandValue)
          else -> vBandValue?.text = getLocaleDouble(bandValue)
        }
      }
      populateResistorValue(resistorValue)
    }

    override fun onNothingSelected(parent: AdapterView<*>?)
    {}
  }

  // Builds a ResistorColorAdapter from label and color pairs, then installs the listener before
  // applying the selection.
  private fun setUpSpinner(context: Context,
                           vSpinner: Spinner?, vBandValue: TextView?,
                           band: Band,
                           resistorBandColors: List<ResistorBandColor?>?,
                           selection: Int)
  {
    val colorLabels = getLabelColorResistor(
      resistorBandColors as MutableList<ResistorBandColor?>?
    )

    val resistorColorAdapter = ResistorColorAdapter(context, colorLabels)

    for (i in 0 until resistorBandColors!!.size)
    {
      // Rows for these darker colors get white text; all other rows keep the adapter's default
      // text color.
      when (resistorBandColors!![i])
      {
        ResistorBandColor.Black, ResistorBandColor.Brown, ResistorBandColor.Blue, ResistorBandColor.Violet, ResistorBandColor.Green, ResistorBandColor.Grey, ResistorBandColor.Red -> resistorColorAdapter.setCustomTextColor(
          i, R.color.white
        )
        else ->
        {}
      }
    }
    vSpinner?.adapter = resistorColorAdapter
    vSpinner?.onItemSelectedListener =
      OnBandSelected(band, resistorBandColors, vBandValue)
    vSpinner?.setSelection(selection)
  }

  // Turns each band color into its string label and color id in list order, so adapter positions
  // line up with positions in the color list.
  private fun getLabelColorResistor(bandColors: MutableList<ResistorBandColor?>?): Array<LabelAndColor>
  {
    val resultList: MutableList<LabelAndColor> = java.util.ArrayList()
    for (bandColor in bandColors!!)
    {
      val label = resources.getString(bandColor!!.getLabelId())
      val colorInt = bandColor.getColorId()
      resultList.add(LabelAndColor(label, colorInt))
    }

    return resultList.toTypedArray()
  }

  // Reads all six stored selections even when fewer bands are used, then picks the calculation by
  // mode: band 3 is used only in five- and six-band modes, ppm only in six-band mode, and any
  // other mode falls back to four bands.
  private val resistorValue: ResistorValue?
    get()
    {
      val color1 = band1Colors!![band1Selection]
      val color2 = band2Colors!![band2Selection]
      val color3 = band3Colors!![band3Selection]
      val colorMult = multColors!![multSelection]
      val colorTol = tolColors!![tolSelection]
      val colorPpm = ppmColors!![ppmSelection]
      return calculator!!.let {
        when (mode)
        {
          FOUR_BAND -> it.calculateResistorValue4Band(color1, color2, colorMult, colorTol)
          FIVE_BAND -> it.calculateResistorValue5Band(color1, color2, color3, colorMult,
                                                      colorTol)
          SIX_BAND -> it.calculateResistorValue6Band(color1, color2, color3, colorMult, colorTol,
                                                     colorPpm)
          else -> it.calculateResistorValue4Band(color1, color2, colorMult, colorTol)
        }
      }
    }

  private fun setSelectedBandColor(band: Band, selection: Int)
  {
    when (band)
    {
      Band.Band1 -> band1Selection = selection
      Band.Band2 -> band2Selection = selection
      Band.Band3 -> band3Selection = selection
      Band.BandMult -> multSelection = selection
      Band.BandTol -> tolSelection = selection
      Band.BandPpm -> ppmSelection = selection
    }
  }

  // Line one is the resistance, plus the temperature coefficient when it is nonzero; line two is
  // the tolerance and its range. Example: 1000 at 5% gives toleranceValue 0.05 × 1000 = 50, shown
  // as 950.000 and 1.050 K with the ohms symbol.
  private fun populateResistorValue(value: ResistorValue?)
  {
    var resistor = getFormattedResistance(value!!.resistance)
    if (value.temperatureCoefficient != 0.0)
    {
      resistor += " " + getFormattedTempCoef(value.temperatureCoefficient)
    }
    var tolerance = getFormattedTolerance(value.tolerance) + " "
    val toleranceValue = (value.tolerance / 100) * value.resistance
    tolerance += "(" + getFormattedResistance(value.resistance - toleranceValue) + " - " +
                getFormattedResistance(value.resistance + toleranceValue) + ")"

    vResistorOutput1?.text = resistor
    vResistorOutput2?.text = tolerance
  }

  // Scales the unit like the display but has no giga step: 4700 at 5% gives "4.7 KOHM 5%" with
  // locale formatting, values in (0,1) become mOHM, and values of a billion or more stay in MOHM.
  private fun getSearchKeywords(value: ResistorValue?): String
  {
    var resistance = value!!.resistance
    var units = "OHM"
    if (value.resistance < 1 && value.resistance > 0)
    {
      resistance /= THOUSANDTHS
      units = "mOHM"
    }
    else if (value.resistance >= MILLION)
    {
      resistance /= MILLION
      units = "MOHM"
    }
    else if (value.resistance >= THOUSAND)
    {
      resistance /= THOUSAND
      units = "KOHM"
    }

    var keywords =
      getLocaleDouble(resistance) + " " + units + " " + getLocaleDouble(value.tolerance) + "%"
    // A zero coefficient adds no ppm term.
    if (value.temperatureCoefficient != 0.0)
    {
      keywords += " " + getLocaleDouble(value.temperatureCoefficient) + "ppm"
    }

    return keywords
  }

  // Uses the injected locale's default NumberFormat, e.g. 4.7 becomes "4.7" in an English locale.
  private fun getLocaleDouble(value: Double): String
  {
    try
    {
      return NumberFormat.getInstance(locale).format(value)
    }
    catch (nfe: NumberFormatException)
    {}
    // Just return a question mark on error
    return "?"
  }

  // Format the resistance string to get an appropriate label, and correct number of decimal places
  private fun getFormattedResistance(value: Double): String
  {
    // Picks the largest prefix that fits. Values in (0,1) are divided by THOUSANDTHS, which
    // multiplies them by 1000, and get "m", so 0.47 becomes 470.000 m. Zero and negative values
    // get no prefix.
    var v = value
    var sb = sOhmsSym
    if (v < 1 && v > 0)
    {
      v /= THOUSANDTHS
      sb = "m" + sb
    }
    else if (v >= BILLION)
    {
      v /= BILLION
      sb = "G" + sb
    }
    else if (v >= MILLION)
    {
      v /= MILLION
      sb = "M" + sb
    }
    else if (v >= THOUSAND)
    {
      v /= THOUSAND
      sb = "K" + sb
    }
    // Always three decimals, formatted with the JVM default format locale rather than the injected
    // locale.
    val resistance = String.format("%.3f", v)

    return "$resistance $sb"
  }

  private fun getFormattedTolerance(tolerance: Double): String
  {
    // For example, 5.0 becomes the plus-minus symbol followed by "5%".
    return sPlusMinusSym + getLocaleDouble(tolerance) + "%"
  }

  private fun getFormattedTempCoef(ppm: Double): String
  {
    return getLocaleDouble(ppm) + "ppm"
  }

  private fun getCategoryLabelFromCache(categoryId: String): String
  {
    // Takes the first Category with a matching id in Realm; an absent row or an unset realm gives
    // an empty label.
    val category = realm?.where(Category::class.java)?.equalTo("id", categoryId)?.findFirst()
    return category?.name ?: ""
  }

  companion object
  {
    // Mode values equal the mode spinner positions.
    private const val FOUR_BAND = 0
    private const val FIVE_BAND = 1
    private const val SIX_BAND = 2
    // Category ids used to scope the resistor search.
    const val RESISTORS_CATEGORY = "2"
    const val THROUGH_HOLE_SUBCATEGORY = "53"

    //engineering prefix multiples
    private const val THOUSAND = 1000.0
    private const val MILLION = 1000 * THOUSAND
    private const val BILLION = 1000 * MILLION
    // Equals 0.001, so dividing by it multiplies by 1000.
    private const val THOUSANDTHS = 1 / THOUSAND
  }
}
