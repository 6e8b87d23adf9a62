package com.landeto.redi.data.v2
