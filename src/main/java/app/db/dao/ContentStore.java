package app.db.dao;

import app.db.entity.DataVersionEntity;
import app.db.entity.OptionEntity;
import app.db.entity.QuestionEntity;
import app.db.entity.QuestionTopicEntity;
import app.db.entity.TopicEntity;

import java.util.List;

/**
 * The content DAO: the seeded data version and the seeding itself (implemented by QuestionDao).
 */
public interface ContentStore {
    /**
     * Room returns null here when data_version has no row, as before the first seed.
     */
    DataVersionEntity getDataVersion();

    /**
     * Replaces the questions, options, topics and their links, and stores data version 9, in one
     * transaction.
     */
    void insertSeed(List<QuestionEntity> questions, List<OptionEntity> options, List<TopicEntity> topics, List<QuestionTopicEntity> questionTopics);
}
