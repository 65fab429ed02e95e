package com.galvebex.mobile.ui.adapter
