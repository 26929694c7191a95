/*
 * Defers a filters request, always passing 1, until the lambda runs.
 */
package app.remote

fun RepositoryBundle.getFilters() = suspend { apiService.getFilters(1) }
