package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.user.ComplianceProfile
import com.google.gson.reflect.TypeToken

// Keeps the list's element type for Gson.
class UserDataProfilesToken : TypeToken<List<ComplianceProfile>>()
