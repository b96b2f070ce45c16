package client

/* Package client: io.ktor.client.HttpClient under a readable made-up name. */
typealias HttpClient = io.ktor.client.HttpClient
