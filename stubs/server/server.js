#!/usr/bin/env node
// Stands in for the app's backend: the REST API whose paths ApiEndPoints names, over an in-memory
// store that starts from a seed file. Node's own http module only.
//
//   node stubs/server/server.js <seed.json> [port]
//
// Port 0 (or none) takes a free one. The first line printed is "listening on http://127.0.0.1:<port>/",
// the base URL that the app is pointed at.
//
// Sessions: the admin's sign-in issues a token pair. A call speaks for the admin when its query has
// request_for=admin, else for a user, and sends its pair in the x-token / x-refresh-token headers.
// A live token passes; an expired one with a live refresh token passes too and gets a new pair back
// in the same headers (the old pair is spent). Anything else is refused with 403, and so is an admin
// call without tokens; a user call without tokens passes with no session. The route decides the rest.
'use strict';
const http = require('http');
const fs = require('fs');
const crypto = require('crypto');

const [seedFile, port = '0'] = process.argv.slice(2);
if (!seedFile) {
  console.error('usage: node server.js <seed.json> [port]');
  process.exit(2);
}

// The store: the seed's records, kept in memory. businesses, admins ({id, email, password,
// business_id}), site_settings ({business_id, key, value}), sessions ({kind: "admin"|"user",
// subject_id, token, refresh_token, expires_at, refresh_expires_at}, times in ms); token_seconds and
// refresh_seconds set how long a new pair lives.
// restaurants ({business_id, service_charge_status}): the business's online shop, sent with the sign-in.
// online_orders ({id, business_id, order_type: "" for dine-in, "delivery" or "pickup", status, and the
// fields the app shows}): each status change and customer notice is kept on its order, in changes
// and notices.
const store = Object.assign({businesses: [], admins: [], site_settings: [], sessions: [], restaurants: [], online_orders: []},
  JSON.parse(fs.readFileSync(seedFile, 'utf8')));
for (const order of store.online_orders) {
  order.changes = order.changes || [];
  order.notices = order.notices || [];
}
const tokenSeconds = store.token_seconds ?? 3600;
const refreshSeconds = store.refresh_seconds ?? 30 * 24 * 3600;

function newTokens(session) {
  const now = Date.now();
  session.token = crypto.randomBytes(24).toString('hex');
  session.refresh_token = crypto.randomBytes(24).toString('hex');
  session.expires_at = now + tokenSeconds * 1000;
  session.refresh_expires_at = now + refreshSeconds * 1000;
  return session;
}

function sendTokens(res, session) {
  res.setHeader('x-token', session.token);
  res.setHeader('x-refresh-token', session.refresh_token);
}

function send(res, status, body) {
  res.writeHead(status, {'Content-Type': 'application/json'});
  res.end(JSON.stringify(body));
}

// The session a call speaks for, null for a user call without tokens, or false: refused.
function authenticate(req, res, query) {
  const kind = (query.get('request_for') || '').toLowerCase() === 'admin' ? 'admin' : 'user';
  const token = req.headers['x-token'];
  const refreshToken = req.headers['x-refresh-token'];
  if (!token && !refreshToken) return kind === 'user' ? null : false;
  const now = Date.now();
  let session = store.sessions.find(s => s.kind === kind && token && s.token === token && s.expires_at > now);
  if (session) return session;
  session = store.sessions.find(s => s.kind === kind && refreshToken && s.refresh_token === refreshToken
    && s.refresh_expires_at > now);
  if (!session) return false;
  sendTokens(res, newTokens(session));
  return session;
}

// The routes: {method, path, handler(req, res, call), open}. ":name" in a path takes one segment
// into call.params; call also has query (URLSearchParams), body (form or JSON) and session.
// An open route skips the session check. Later endpoints are added here.
const routes = [
  {method: 'POST', path: '/admin/login', open: true, handler: adminLogin},
  {method: 'GET', path: '/online-orders/', handler: listOnlineOrders},
  {method: 'GET', path: '/online-orders/:id', handler: onlineOrder(false)},
  {method: 'GET', path: '/online-dinein-orders/:id', handler: onlineOrder(true)},
  {method: 'POST', path: '/online-orders/:id/status', handler: changeOnlineOrderStatus(false)},
  {method: 'POST', path: '/online-dinein-orders/:id/status', handler: changeOnlineOrderStatus(true)},
  {method: 'POST', path: '/online-orders/:id/send-rtc', handler: sendOnlineOrderNotice},
];

function adminLogin(req, res, {body}) {
  const admin = store.admins.find(a => a.email === body.email && a.password === body.password);
  if (!admin) return send(res, 400, {message: 'Wrong email or password'});
  const session = newTokens({kind: 'admin', subject_id: admin.id});
  store.sessions.push(session);
  sendTokens(res, session);
  send(res, 200, {
    admin: {id: admin.id, email: admin.email,
      selected_business: store.businesses.find(b => b.id === admin.business_id)},
    site_settings: store.site_settings.filter(s => s.business_id === admin.business_id),
    restaurant: store.restaurants.find(r => r.business_id === admin.business_id),
  });
}

// dd/MM/yyyy as yyyy-MM-dd, the form of an order's delivery_date; null when it is not one
function isoDate(date) {
  const m = /^(\d\d)\/(\d\d)\/(\d{4})$/.exec(date || '');
  return m && `${m[3]}-${m[2]}-${m[1]}`;
}

// A business's online orders (query business_id), those due from_date to to_date (dd/MM/yyyy) when given.
function listOnlineOrders(req, res, {query}) {
  const businessId = query.get('business_id');
  if (!businessId) return send(res, 400, {message: 'business_id is required'});
  let orders = store.online_orders.filter(o => o.business_id === businessId);
  if (query.get('from_date') || query.get('to_date')) {
    const from = isoDate(query.get('from_date'));
    const to = isoDate(query.get('to_date'));
    if (!from || !to) return send(res, 400, {message: 'Dates are dd/MM/yyyy'});
    orders = orders.filter(o => o.delivery_date >= from && o.delivery_date <= to);
  }
  send(res, 200, orders);
}

// The order of that id, dine-in ones under the dine-in paths and the others under the online ones;
// else a 400 and null.
function findOnlineOrder(res, id, dineIn) {
  const order = store.online_orders.find(o => o.id === id && !o.order_type === dineIn);
  if (!order) send(res, 400, {message: 'No such order'});
  return order;
}

function onlineOrder(dineIn) {
  return (req, res, {params}) => {
    const order = findOnlineOrder(res, params.id, dineIn);
    if (order) send(res, 200, order);
  };
}

// "hh:mm AM" moved on by minutes, round the clock; from now when there is no time to move.
function addMinutes(time, minutes) {
  const m = /^(\d\d):(\d\d) ([AP]M)$/.exec(time || '');
  const now = new Date();
  const start = m ? (Number(m[1]) % 12 + (m[3] === 'PM' ? 12 : 0)) * 60 + Number(m[2]) : now.getHours() * 60 + now.getMinutes();
  const total = (start + minutes) % 1440;
  const hours = Math.floor(total / 60);
  const pad = n => String(n).padStart(2, '0');
  return `${pad(hours % 12 || 12)}:${pad(total % 60)} ${hours < 12 ? 'AM' : 'PM'}`;
}

// The status an order must have for each change: accept and reject a pending order, deliver an
// accepted one; a delay (minutes, with status Accepted) moves an accepted order's preparation time.
const STATUS_FROM = {Accepted: 'pending', Delivered: 'accepted', Failed: 'pending'};

function changeOnlineOrderStatus(dineIn) {
  return (req, res, {params, body}) => {
    const order = findOnlineOrder(res, params.id, dineIn);
    if (!order) return;
    const {status, preparation, failed_reason, delay} = body;
    const from = delay !== undefined ? 'accepted' : STATUS_FROM[status];
    if (!from || (delay !== undefined && (status !== 'Accepted' || !(Number(delay) > 0)))) {
      return send(res, 400, {message: `Not a status change: ${status}${delay !== undefined ? ', delay ' + delay : ''}`});
    }
    if (order.status.toLowerCase() !== from) return send(res, 400, {message: `Order ${order.order_number} is ${order.status}`});
    if (status === 'Failed' && !failed_reason) return send(res, 400, {message: 'A reason is needed to reject an order'});
    if (delay !== undefined) {
      order.preparation = addMinutes(order.preparation, Number(delay));
    } else {
      order.status = status;
      if (preparation) order.preparation = preparation;
      if (failed_reason) order.failed_reason = failed_reason;
    }
    order.changes.push({status, preparation, failed_reason, delay, at: new Date().toISOString()});
    send(res, 200, order);
  };
}

// Tells the customer: a delivery is on the way, any other order is ready to collect.
function sendOnlineOrderNotice(req, res, {params}) {
  const order = findOnlineOrder(res, params.id, false);
  if (!order) return;
  const message = order.order_type === 'delivery' ? 'Your order is on the way' : 'Your order is ready to collect';
  order.notices.push({message, at: new Date().toISOString()});
  send(res, 200, {message: 'Message sent'});
}

function findRoute(method, pathname) {
  const parts = pathname.split('/');
  for (const route of routes) {
    const pattern = route.path.split('/');
    if (route.method !== method || pattern.length !== parts.length) continue;
    const params = {};
    if (pattern.every((p, i) => p.startsWith(':') ? (params[p.slice(1)] = decodeURIComponent(parts[i]), true) : p === parts[i])) {
      return {route, params};
    }
  }
  return null;
}

function parseBody(req, raw) {
  const type = req.headers['content-type'] || '';
  if (type.startsWith('application/x-www-form-urlencoded')) return Object.fromEntries(new URLSearchParams(raw));
  if (type.startsWith('application/json') && raw) return JSON.parse(raw);
  return {};
}

const server = http.createServer((req, res) => {
  let raw = '';
  req.on('data', chunk => raw += chunk);
  req.on('end', () => {
    try {
      const url = new URL(req.url, 'http://127.0.0.1');
      const found = findRoute(req.method, url.pathname);
      const call = {params: found ? found.params : {}, query: url.searchParams, body: parseBody(req, raw), session: null};
      if (!(found && found.route.open)) {
        call.session = authenticate(req, res, url.searchParams);
        if (call.session === false) return send(res, 403, {message: 'Session expired'});
      }
      if (!found) return send(res, 404, {message: 'Not found'});
      found.route.handler(req, res, call);
    } catch (e) {
      console.error(e);
      send(res, 500, {message: String(e.message)});
    }
  });
});

server.listen(Number(port), '127.0.0.1', () => {
  console.log(`listening on http://127.0.0.1:${server.address().port}/`);
});
