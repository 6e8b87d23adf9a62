/*
 * Describes the payload of one analytics or API event as a single flat, serializable record: every
 * property is nullable and defaults to null, so each event sets only the handful of fields that
 * apply to it and leaves the rest empty. kotlinx.serialization generates the encoder and decoder
 * from the constructor, and the class also carries its own string form for logging.
 */
package api.event

import handler.EventHandler
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as Timestamp

/**
 * The serialization plugin builds the serializer from the primary constructor, so every property
 * type must be serializable as well. That includes EventHandler, the list types, and Timestamp,
 * which is kotlinx.datetime Instant under an alias and is written as an ISO-8601 string by its
 * built-in serializer. When decoding, any key missing from the input falls back to its null
 * default, so a payload with only {"courseId":"c1"} decodes with that one field set. When
 * encoding, kotlinx.serialization leaves out properties that still hold their defaults unless the
 * Json instance has encodeDefaults enabled, so unset fields normally do not appear at all.
 * Renaming a property changes its JSON key, which breaks compatibility with existing payloads.
 */
@Serializable
data class ApiEventPayload(
  val activitiesCompleted: Int? = null,
  val activityContentPosition: Int? = null,
  val activityContentType: String? = null,
  val activityId: String? = null,
  val activityLength: Long? = null,
  val activityName: String? = null,
  val activityType: String? = null,
  val attemptNumber: Int? = null,
  val audioIsOn: Boolean? = null,
  val awardCategory: String? = null,
  val awardDateEarned: String? = null,
  val awardTitle: String? = null,
  val buildNumber: String? = null,
  val ccIsOn: Boolean? = null,
  val choice: String? = null,
  val cmsUrl: String? = null,
  val colorTheme: String? = null,
  val conceptId: String? = null,
  val conceptName: String? = null,
  val conceptsCompleted: Int? = null,
  val contentId: String? = null,
  val courseId: String? = null,
  val courseName: String? = null,
  val coursesCompleted: Int? = null,
  val destinationName: String? = null,
  val email: String? = null,
  val emailNotificationsOn: Boolean? = null,
  val errorMessage: String? = null,
  val filterName: String? = null,
  val fullName: String? = null,
  val id: String? = null,
  val isBookmarked: Boolean? = null,
  val isCorrect: Boolean? = null,
  val isDownloaded: Boolean? = null,
  val isOn: Boolean? = null,
  val keyword: String? = null,
  val keywordHasDefinition: Boolean? = null,
  val lastActivityConceptCompleted: String? = null,
  val lastActivityCourseCompleted: String? = null,
  val lastActivityTypeCompleted: String? = null,
  val linkText: String? = null,
  val loginType: String? = null,
  val logoutType: String? = null,
  val menuHeaderText: String? = null,
  val message: String? = null,
  val nextActivityConcept: String? = null,
  val nextActivityCourse: String? = null,
  val nextActivityType: String? = null,
  val offerPrice: String? = null,
  val paymentExperiments: EventHandler? = null,
  val registrationDate: Timestamp? = null,
  val resentCode: Boolean? = null,
  val score: Float? = null,
  val searchTerm: String? = null,
  val selectedContentId: String? = null,
  val selectedCourse: String? = null,
  val studyGoalName: String? = null,
  val studyGoalSelected: List<String>? = null,
  val studyTimeName: String? = null,
  val studyTimeSelected: List<String>? = null,
  val textSize: String? = null,
  val toVideoPlaybackSeconds: Int? = null,
  val trackingAllowed: Boolean? = null,
  val trialIsShown: Boolean? = null,
  val type: String? = null,
  val uiNavigation: String? = null,
  val uiPresentationOrder: Int? = null,
  val uiScreen: String? = null,
  val uiScreenSection: String? = null,
  val userSelectedContentIds: List<String>? = null,
  val userSelectedCourses: List<String>? = null,
  val userText: String? = null,
  val versionNumber: String? = null,
  val videoLengthSeconds: Long? = null,
  val videoNavigationMethod: String? = null,
  val videoPlaybackPercentage: Float? = null,
  val videoPlaybackRate: Float? = null,
  val videoPlaybackSeconds: Long? = null,
  val videoPresenter: String? = null,
) {
  // Replaces the toString that the data class would generate, so this hand-written list of
  // name=value pairs is the only place that decides what gets printed. A property added to the
  // constructor will not appear here unless it is also added to this string. Null values print as
  // the text null, and lists print through their own toString. For example,
  // ApiEventPayload(courseId = "c1", userSelectedCourses = listOf("a", "b")) produces a string
  // that starts with "ApiEventPayload(activitiesCompleted=null," and contains courseId=c1 and
  // userSelectedCourses=[a, b]. The string includes fields such as email and fullName, so it
  // should be treated with the same care as the payload itself wherever it ends up in logs.
  override fun toString(): String = "ApiEventPayload(" +
          "activitiesCompleted=$activitiesCompleted, activityContentPosition=$activityContentPosition, activityContentType=$activityContentType, " +
          "activityId=$activityId, activityLength=$activityLength, activityName=$activityName, activityType=$activityType, " +
          "attemptNumber=$attemptNumber, audioIsOn=$audioIsOn, awardCategory=$awardCategory, " +
          "awardDateEarned=$awardDateEarned, awardTitle=$awardTitle, buildNumber=$buildNumber, ccIsOn=$ccIsOn, choice=$choice, " +
          "cmsUrl=$cmsUrl, colorTheme=$colorTheme, conceptId=$conceptId, conceptName=$conceptName, " +
          "conceptsCompleted=$conceptsCompleted, contentId=$contentId, courseId=$courseId, courseName=$courseName, " +
          "coursesCompleted=$coursesCompleted, destinationName=$destinationName, email=$email, " +
          "emailNotificationsOn=$emailNotificationsOn, errorMessage=$errorMessage, filterName=$filterName, fullName=$fullName, " +
          "id=$id, isBookmarked=$isBookmarked, isCorrect=$isCorrect, isDownloaded=$isDownloaded, " +
          "isOn=$isOn, keyword=$keyword, keywordHasDefinition=$keywordHasDefinition, lastActivityConceptCompleted=$lastActivityConceptCompleted, " +
          "lastActivityCourseCompleted=$lastActivityCourseCompleted, lastActivityTypeCompleted=$lastActivityTypeCompleted, linkText=$linkText, " +
          "loginType=$loginType, logoutType=$logoutType, menuHeaderText=$menuHeaderText, message=$message, " +
          "nextActivityConcept=$nextActivityConcept, nextActivityCourse=$nextActivityCourse, nextActivityType=$nextActivityType, " +
          "offerPrice=$offerPrice, paymentExperiments=$paymentExperiments, registrationDate=$registrationDate, resentCode=$resentCode, score=$score, " +
          "searchTerm=$searchTerm, selectedContentId=$selectedContentId, selectedCourse=$selectedCourse, " +
          "studyGoalName=$studyGoalName, studyGoalSelected=$studyGoalSelected, studyTimeName=$studyTimeName, " +
          "studyTimeSelected=$studyTimeSelected, textSize=$textSize, toVideoPlaybackSeconds=$toVideoPlaybackSeconds, " +
          "trackingAllowed=$trackingAllowed, trialIsShown=$trialIsShown, type=$type, uiNavigation=$uiNavigation, " +
          "uiPresentationOrder=$uiPresentationOrder, uiScreen=$uiScreen, uiScreenSection=$uiScreenSection, " +
          "userSelectedContentIds=$userSelectedContentIds, userSelectedCourses=$userSelectedCourses, " +
          "userText=$userText, versionNumber=$versionNumber, videoLengthSeconds=$videoLengthSeconds, " +
          "videoNavigationMethod=$videoNavigationMethod, videoPlaybackPercentage=$videoPlaybackPercentage, " +
          "videoPlaybackRate=$videoPlaybackRate, videoPlaybackSeconds=$videoPlaybackSeconds, videoPresenter=$videoPresenter" +
          ")"
}
