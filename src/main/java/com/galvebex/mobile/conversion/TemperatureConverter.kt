/*
 * Linear Celsius–Fahrenheit conversions; for example, 100.0 °C gives 212.0 °F.
 */
package com.galvebex.mobile.conversion

// convert temperatures
class TemperatureConverter
{
    fun celsiusToFahrenheit(celsius: Double) = ((celsius * 9 / 5) + 32)
    fun fahrenheitToCelsius(fahrenheit: Double) = ((fahrenheit - 32) * 5 / 9)
}
