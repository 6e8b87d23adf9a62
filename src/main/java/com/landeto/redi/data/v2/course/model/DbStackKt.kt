package com.landeto.redi.data.v2.course.model
