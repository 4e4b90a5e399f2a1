// Stand-in for the restaurant/menu HTTP API, which can't be had here: a JDK HttpServer on loopback
// serving the endpoints of RestaurantsApi from restaurants.json beside this file. It works out each
// restaurant's distance from the requested point and whether that point lies outside its delivery
// radius, lists those within the search radius nearest first, and finds details and menus by id.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class RestaurantApiServer(port: Int = 0, dataFile: File = File("stubs/server/restaurants.json")) {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val restaurants = data.getAsJsonArray("Restaurants").map { it.asJsonObject }
    private val menus = data.getAsJsonArray("Menus").map { it.asJsonObject }
    private val searchRadiusKm = data.get("SearchRadiusKm").asDouble
    private val server =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> respond(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body: JsonElement? = when {
            path == listOf("restaurants", "delivery") ->
                nearby(query, restaurants.filter { it.get("Delivers").asBoolean })
            path == listOf("restaurants", "pickup") -> nearby(query, restaurants)
            path.size == 3 && path[0] == "restaurants" && path[1] == "delivery" ->
                restaurants.find {
                    it.get("Delivers").asBoolean && it.get("VirtualRestaurantId").asString == path[2]
                }?.let { atPoint(it, query) }
            path.size == 3 && path[0] == "restaurants" && path[1] == "pickup" ->
                restaurants.find { it.get("PhysicalRestaurantId").asString == path[2] }
            path.size == 2 && path[0] == "menus" -> menus.find { it.get("MenuId").asString == path[1] }
            else -> null
        }
        val bytes = (body?.toString() ?: "Not found").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun nearby(query: Map<String, String>, candidates: List<JsonObject>): JsonArray {
        val found = JsonArray()
        candidates.map { atPoint(it, query) }
            .filter { it.get("DistanceKm").asDouble <= searchRadiusKm }
            .sortedBy { it.get("DistanceKm").asDouble }
            .forEach { found.add(it) }
        return found
    }

    private fun atPoint(restaurant: JsonObject, query: Map<String, String>): JsonObject {
        val distance = distanceKm(
            query.getValue("latitude").toDouble(), query.getValue("longitude").toDouble(),
            restaurant.get("Latitude").asDouble, restaurant.get("Longitude").asDouble
        )
        return restaurant.deepCopy().apply {
            addProperty("DistanceKm", distance)
            addProperty("IsUserOutsideDeliveryZone", distance > get("DeliveryRadiusKm").asDouble)
        }
    }

    // Great-circle (haversine) distance on a sphere of the Earth's mean radius.
    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val a = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(Math.toRadians(lon2 - lon1) / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }
}

fun main(args: Array<String>) {
    val server = RestaurantApiServer(port = args.firstOrNull()?.toInt() ?: 8080)
    println("Restaurant API stand-in at ${server.baseUrl}")
}
