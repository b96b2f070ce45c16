package request

/*
 * Package request: HttpRequestPipeline.Phases (io.ktor.client.request) under a readable made-up
 * name: Before, State, Transform, Render, Send.
 */
typealias RequestPhases = io.ktor.client.request.HttpRequestPipeline.Phases
