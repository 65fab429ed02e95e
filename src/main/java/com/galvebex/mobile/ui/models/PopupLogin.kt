package com.galvebex.mobile.ui.models

/** This class represents an event to launch the authentication flow */
class PopupLogin(val loginMessage: String?) : ProductDetailEvent()
