package com.landeto.redi.data

import com.landeto.redi.data.di.SharpenApolloClient
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Test helper: [email] signed in on the stand-in server at [url] over plain HTTP with the code the
 * server mailed, sending GraphQL operations as the app's study sessions send them.
 */
class HttpUser(private val url: String, email: String) {
    private val http = HttpClient.newHttpClient()
    private var bearer: String? = null
    val accessToken: String
    val refreshToken: String

    init {
        val verification = field(graphql("StartEmailLogin", """{"email":"$email"}"""), "verificationToken")
        val login = graphql("CompleteLogin", """{"verificationToken":"$verification","otp":"${lastCode(url, email)}"}""")
        accessToken = field(login, "accessToken")
        refreshToken = field(login, "refreshToken")
        bearer = accessToken
    }

    /** One GraphQL operation with [input] as its input, sent with this user's bearer once signed in. */
    fun graphql(operation: String, input: String): String = send(operation, """{"input":$input}""")

    /** The cards of course [courseId] that the server counts as completed by this user. */
    fun completedCards(courseId: String): Int =
        Regex("\"completedCards\":(\\d+)").find(send("CourseById", """{"courseId":"$courseId"}"""))!!.groupValues[1].toInt()

    /** Whether the server counts stack [stackId] as started by this user. */
    fun startedStack(stackId: String): Boolean =
        Regex("\"__typename\":\"StackProgress\",\"hasStarted\":(\\w+)").find(send("StackById", """{"stackId":"$stackId"}"""))!!.groupValues[1].toBoolean()

    /** The latest score of each quiz card this user completed a session of, as the server's quiz chart lists them. */
    fun quizScores(): List<Int> =
        Regex("\"node\":\\{\"__typename\":\"QuizCardFeedback\",\"oldestScorePercent\":\\d+,\"latestScorePercent\":(\\d+)").findAll(send("quizFeedbackChart", "{}")).map { it.groupValues[1].toInt() }.toList()

    private fun send(operation: String, variables: String): String {
        val request = HttpRequest.newBuilder(URI.create("$url/graphql"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"operationName":"$operation","variables":$variables}"""))
        bearer?.let { request.header("Authorization", "Bearer $it") }
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /** Starts and completes the quiz [cardUrn] in a study session. */
    fun completeQuiz(cardUrn: String) {
        val session = field(graphql("StartQuizSession", """{"cardUrn":"$cardUrn","platform":"ANDROID"}"""), "quizSessionId")
        graphql("CompleteQuizSession", """{"cardUrn":"$cardUrn","quizSessionId":"$session","platform":"ANDROID"}""")
    }

    /** Hands this user's tokens to the app's [client], as a sign-in stores them. */
    fun signIn(client: SharpenApolloClient) = client.saveAuthTokens(accessToken, refreshToken, System.currentTimeMillis(), false)

    private fun field(json: String, name: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]
}
