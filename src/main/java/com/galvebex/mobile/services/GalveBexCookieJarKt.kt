package com.galvebex.mobile.services
