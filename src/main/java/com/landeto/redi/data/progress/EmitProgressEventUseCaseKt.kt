package com.landeto.redi.data.progress
