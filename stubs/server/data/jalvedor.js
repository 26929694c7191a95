<!DOCTYPE html>
<html><head><meta charset="utf-8"></head><body>
<script>
// Stand-in for the bet-slip calculator page that the app loads into its WebView (JalvedorApi,
// WebView.loadData: an HTML page whose script the WebView runs). The app calls fetchResult(basket) with {system: [sizes], multiplier, events: [{eventId, marketMbc,
// oddOutCome, isBank, ...}]}; the answer goes back through the "android" bridge (ResultCallbackBridge.resultCallback) as
// {couponBasket: {possibleSystems, system, multiplier, totalRatio, info, cost, columnCount,
// totalPrice}, status, message, errorCode}.
var COLUMN_PRICE = 1;

function binomial(n, k) {
  if (k < 0 || k > n) return 0;
  var r = 1;
  for (var i = 1; i <= k; i++) r = r * (n - k + i) / i;
  return Math.round(r);
}

// Sum over every column of size k (all banks plus k - banks of the others) of the product of its odds.
function columnRatios(odds, k, start, product, acc) {
  if (k === 0) { acc.sum += product; acc.max = Math.max(acc.max, product); return; }
  for (var i = start; i <= odds.length - k; i++) columnRatios(odds, k - 1, i + 1, product * odds[i], acc);
}

function calculate(basket) {
  var events = basket.events || [];
  var multiplier = basket.multiplier > 0 ? basket.multiplier : 1;
  var banks = events.filter(function (e) { return e.isBank; });
  var others = events.filter(function (e) { return !e.isBank; });
  var minCount = events.reduce(function (m, e) { return Math.max(m, e.marketMbc || 1); }, 1);
  minCount = Math.max(minCount, banks.length, 1);
  var possible = [];
  for (var k = minCount; k <= events.length; k++) possible.push(k);
  var result = {couponBasket: {possibleSystems: possible, system: [], multiplier: multiplier, totalRatio: "0",
    info: [], cost: 0, columnCount: 0, totalPrice: 0}, status: false, message: "", errorCode: 0};
  if (events.length < minCount) {
    result.message = "En az " + minCount + " maç seçmelisiniz.";
    result.errorCode = 1;
    result.couponBasket.info.push(result.message);
    return result;
  }
  var system = (basket.system || []).filter(function (s) { return possible.indexOf(s) >= 0; });
  if (system.length === 0) system = [events.length];
  var bankProduct = banks.reduce(function (p, e) { return p * e.oddOutCome; }, 1);
  var otherOdds = others.map(function (e) { return e.oddOutCome; });
  var columns = 0, winnings = 0, best = 0;
  system.forEach(function (size) {
    var acc = {sum: 0, max: 0};
    columnRatios(otherOdds, size - banks.length, 0, bankProduct, acc);
    columns += binomial(others.length, size - banks.length);
    winnings += acc.sum;
    best = Math.max(best, acc.max);
  });
  var basketOut = result.couponBasket;
  basketOut.system = system;
  basketOut.columnCount = columns;
  basketOut.cost = columns * multiplier * COLUMN_PRICE;
  basketOut.totalRatio = best.toFixed(2);
  basketOut.totalPrice = Math.round(winnings * multiplier * COLUMN_PRICE * 100) / 100;
  result.status = true;
  return result;
}

function fetchResult(basket) {
  android.resultCallback(JSON.stringify(calculate(basket)));
}
</script>
</body></html>
