/*
 * Chooses whether TabSelector uses fixed or scrollable tab mode.
 */
package com.galvebex.mobile.ui.components.product

enum class TabSelectorMode {
	Fixed,
	Scrollable
}
