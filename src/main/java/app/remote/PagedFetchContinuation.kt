/*
 * Searches by key and page, always passing 20 as the third argument.
 */
package app.remote

suspend fun fetchPage(repository:PlayerRepository,key:String,page:Int) = repository.scope.search(
    key, page, 20
)
