package com.galvebex.mobile.data.realm.domain

/**
 * The settings the app asks the settings endpoint for; value is the key sent and stored.
 */
enum class AppSettingKeys(val value: String) {
    TermsAndConditionsUrl("termsAndConditionsUrl"),
    PrivacyUrl("privacyUrl"),
    RegistrationUrl("registrationUrl"),
    ForgotUsernameUrl("forgotUsernameUrl"),
    ForgotPasswordUrl("forgotPasswordUrl"),
    DeleteAccountUrl("deleteAccountUrl"),
    SecurePaymentUrl("securePaymentUrl"),
    ShareUrl("shareUrl"),
    GooglePayPublicKey("googlePayPublicKey"),
    ChipOutpostTcUrl("chipOutpostTcUrl"),
    BrightcoveAccountId("brightcoveAccountId"),
    BrightcovePolicyKey("brightcovePolicyKey"),
    SiftAccountId("siftAccountId"),
    SiftBeaconKey("siftBeaconKey")
}
