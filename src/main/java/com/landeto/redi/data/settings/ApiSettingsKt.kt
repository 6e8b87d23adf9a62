package com.landeto.redi.data.settings
