/*
 * Holds a user, its active customer and its customer list as observable values that screens set
 * and read; it loads nothing itself.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvebex.mobile.data.domain.user.User
import com.galvebex.mobile.data.domain.user.UserCustomer

class ProfileViewModel : ViewModel() {
    public val user = MutableLiveData<User>()

    public val activeCustomer = MutableLiveData<UserCustomer>()

    public val userCustomers = MutableLiveData<List<UserCustomer>>()
}
