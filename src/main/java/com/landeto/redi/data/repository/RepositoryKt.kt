package com.landeto.redi.data.repository
