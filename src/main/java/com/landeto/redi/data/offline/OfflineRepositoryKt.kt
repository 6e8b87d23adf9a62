package com.landeto.redi.data.offline
