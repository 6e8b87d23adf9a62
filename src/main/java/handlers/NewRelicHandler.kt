/*
 * An SdkHandler that tags its log lines "NewRelic" and adds nothing else.
 */
package handlers

class NewRelicHandler : SdkHandler("NewRelic")
