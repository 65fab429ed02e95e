package com.galvebex.mobile.ui;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.BatteryLifeCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.BatteryLifeCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.CapacitanceConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.CapacitanceConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.LedResistorCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.LedResistorCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.LengthConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.LengthConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.OhmsLawCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.OhmsLawCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.PressureConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.PressureConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.TemperatureConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.TemperatureConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.TimeConstantCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.TimeConstantCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.VolumeConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.VolumeConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.WeightConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.WeightConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.WorkConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.WorkConverterFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the fragment component implementation, which fills the fields of each tool fragment from
 * one AppComponent and one runtime-permissions provider.
 */
public final class DaggerFragmentComponent {

    /**
     * Every inject method follows the same rule: the DkFragment base fields are set first, then
     * the tool-specific fields. Each method writes into the fragment it is given and returns that
     * same object. Each value is fetched at injection time, so the results of one call are never
     * shared with the next.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Every injected value except runtime permissions comes from this component. Any method it
         * exposes that returns null makes injection throw partway through.
         */
        private final AppComponent appComponent;
        /**
         * This is read with get() once per injected fragment. Unlike the appComponent values, its
         * result is passed on without a null check.
         */
        private Provider<RuntimePermissions> runtimePermissionsProvider;

        /**
         * Sets the six DkFragment fields, then the locale, tracker, converter and resources of a
         * PressureConverterFragment.
         */
        private PressureConverterFragment injectPressureConverterFragment(PressureConverterFragment instance) {
            // Runtime permissions are set before any appComponent value. If a later null check
            // throws, the fragment keeps this field and any others already written. It is not
            // rolled back.
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            // checkNotNullFromComponent throws a NullPointerException when the component returns
            // null. Injection stops at that line, and later fields stay unset.
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            PressureConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            // tracker() is called a second time here, separately from the DkFragment tracker
            // above. Whether both fields end up holding one object depends only on what
            // appComponent returns for each call.
            PressureConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            // A converter is requested from the component for every injection. A fragment injected
            // twice receives the result of a second call, not the first one.
            PressureConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newPressureConverter()));
            PressureConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            // Returning the argument lets the caller keep using the same reference once injection
            // is done.
            return instance;
        }

        /**
         * Follows the same order as the pressure fragment, but takes a battery life calculator
         * instead of a converter.
         */
        private BatteryLifeCalculatorFragment injectBatteryLifeCalculatorFragment(BatteryLifeCalculatorFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            BatteryLifeCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            BatteryLifeCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                // The calculator is requested during this injection only. Other battery fragments
                // make their own calls.
                BatteryLifeCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newBatteryLifeCalculator()));
            BatteryLifeCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * The Ohm's law fragment sets resources before locale, tracker and calculator. The other
         * tool fragments set resources last. The values are the same either way. The order only
         * changes which fields are already filled if a later null check throws.
         */
        private OhmsLawCalculatorFragment injectOhmsLawCalculatorFragment(OhmsLawCalculatorFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            // If resources() returns null, this fragment ends up with none of its four own fields
            // set. Only the DkFragment fields will have been written.
            OhmsLawCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            OhmsLawCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            OhmsLawCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                // This is the last field set for this fragment, so a null calculator leaves every
                // other field already populated.
                OhmsLawCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newOhmsLawCalculator()));
            return instance;
        }

        /**
         * The LED resistor fragment is filled the same way. Its calculator comes from
         * newLedSeriesResistorCalculator, whose name does not match the fragment's class name.
         */
        private LedResistorCalculatorFragment injectLedResistorCalculatorFragment(LedResistorCalculatorFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            LedResistorCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            LedResistorCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                // The component method name and the fragment class name differ. Keep them paired
                // here when renaming either one.
                LedResistorCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newLedSeriesResistorCalculator()));
            LedResistorCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * The temperature fragment follows the standard order: base fields, locale, tracker,
         * converter, resources.
         */
        private TemperatureConverterFragment injectTemperatureConverterFragment(TemperatureConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            TemperatureConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            TemperatureConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            // The converter is asked for after the locale and tracker are already set on the
            // fragment.
            TemperatureConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newTemperatureConverter()));
            TemperatureConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Length fragment injection follows the standard order. Only the converter source differs
         * from the other converter fragments.
         */
        private LengthConverterFragment injectLengthConverterFragment(LengthConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            LengthConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            LengthConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            LengthConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newLengthConverter()));
            LengthConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Weight fragment injection follows the standard order, with newWeightConverter supplying
         * the converter.
         */
        private WeightConverterFragment injectWeightConverterFragment(WeightConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            WeightConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            WeightConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            WeightConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newWeightConverter()));
            WeightConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * The time constant fragment takes a calculator rather than a converter. Otherwise it
         * follows the standard order.
         */
        private TimeConstantCalculatorFragment injectTimeConstantCalculatorFragment(TimeConstantCalculatorFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            TimeConstantCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            TimeConstantCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            TimeConstantCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newTimeConstantCalculator()));
            TimeConstantCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Volume fragment injection follows the standard order, with newVolumeConverter supplying
         * the converter.
         */
        private VolumeConverterFragment injectVolumeConverterFragment(VolumeConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            VolumeConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            VolumeConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            VolumeConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newVolumeConverter()));
            VolumeConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Work fragment injection follows the standard order, with newWorkConverter supplying the
         * converter.
         */
        private WorkConverterFragment injectWorkConverterFragment(WorkConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            WorkConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            WorkConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            WorkConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newWorkConverter()));
            WorkConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * The capacitance fragment is the last tool fragment. It follows the standard order, with
         * newCapacitanceConverter supplying the converter.
         */
        private CapacitanceConverterFragment injectCapacitanceConverterFragment(CapacitanceConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            CapacitanceConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            CapacitanceConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            CapacitanceConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newCapacitanceConverter()));
            // Resources are set last here, as in most tool fragments. A null resources() value
            // therefore leaves everything else already filled.
            CapacitanceConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

    }
}
