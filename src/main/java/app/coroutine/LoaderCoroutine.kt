/*
 * Suspends until the holder's languageUtil returns the topics for the given request.
 */
package app.coroutine

import app.topics.TopicRequest

suspend fun LoaderCoroutine(
    holder: VaultCallback,
    topicRequest: TopicRequest
) = holder.languageUtil.fetchTopics(topicRequest)
