package model

// The name under which the result screen imports the achievement.
typealias Achievement = domain.Achievement
