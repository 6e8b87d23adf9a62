/*
 * An SdkHandler that tags its log lines "UXCam" and adds nothing else.
 */
package handlers

class UxcamHandler : SdkHandler("UXCam")
