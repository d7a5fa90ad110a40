/*
 * Each entry pairs a short environment code with its topic name; both are constants of the enum.
 */
package environment

/**
 * The build environments: input is the environment's code, output the name the push topics
 * carry.
 */
enum class EnvironmentMapping(val input: String, val output: String) {
    DEVELOPMENT("d1", "dev"),
    STAGING("s5", "staging"),
    PRODUCTION("p9", "prod"),
}
