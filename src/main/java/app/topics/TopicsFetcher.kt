/*
 * Turns the callback-based TopicsManager into a suspend function. The request is built from the
 * ads SDK name, the getTopics callback resumes the coroutine through ContinuationReceiver, and the
 * response is converted into a TopicsResult.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver
import util.LanguageUtil

abstract class TopicsFetcher constructor(private val topicsManager: TopicsManager) :
    LanguageUtil() {

    override suspend fun requestTopics(request: TopicsRequest): TopicsResult {
        val topicsRequest = buildRequest(request)
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            // Callbacks run directly on the calling thread
            topicsManager.getTopics(
                topicsRequest,
                Runnable::run,
                ContinuationReceiver(continuation)
            )
        }
        return toTopicsResult(response)
    }

    /**
     * Open so subclasses can set more request options; the base version sets only the ads SDK
     * name.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }

    internal fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        // Each platform topic becomes one TopicItem with the same three values, in the same order;
        // an empty topic list gives an empty result.
        return TopicsResult(response.topics.map {
            TopicItem(
                topicId = it.topicId,
                taxonomyVersion = it.taxonomyVersion,
                modelVersion = it.modelVersion
            )
        })
    }
}
