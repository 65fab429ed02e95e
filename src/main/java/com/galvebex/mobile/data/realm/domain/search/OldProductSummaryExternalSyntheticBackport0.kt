package com.galvebex.mobile.data.realm.domain.search
