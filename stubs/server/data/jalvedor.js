// Stand-in for the bet-slip script that the app loads into its WebView (JalvedorApi). The page calls
// fetchResult(basket); the result goes back through the "android" bridge. The bet-slip part fills in the
// computation.
function fetchResult(basket) {
  android.resultCallback(JSON.stringify(basket));
}
