/*
 * Holds route path strings for the knowledge-collection feature, each built from one private root
 * segment.
 */
package cn.ralneza.jaltetro.client.feat.knowledgecollection.export

object FeatureKnowledgeCollectionRouterConstant {
    private const val KNOWLEDGE_COLLECTION = "/knowledgeCollection"
    const val KNOWLEDGE_COLLECTION_COLLECT = "$KNOWLEDGE_COLLECTION/collect"
    /**
     * The root goes at the end here, giving
     * "/featureKnowledgeCollectionCollect/knowledgeCollection".
     */
    const val KNOWLEDGE_COLLECTION_COLLECT_ACTIVITY = "/featureKnowledgeCollectionCollect$KNOWLEDGE_COLLECTION"

    const val KNOWLEDGE_COLLECTION_SUMMARY = "$KNOWLEDGE_COLLECTION/gatherCollect"
    const val KNOWLEDGE_COLLECTION_SUMMARY_ACTIVITY = "/featureKnowledgeCollectionGather$KNOWLEDGE_COLLECTION"
}
