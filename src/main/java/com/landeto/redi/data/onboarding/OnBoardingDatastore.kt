/*
 * Declares OnBoardingDatastore as a class with no properties or methods.
 */
package com.landeto.redi.data.onboarding

class OnBoardingDatastore
